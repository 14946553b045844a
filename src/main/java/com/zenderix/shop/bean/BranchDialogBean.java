package com.zenderix.shop.bean;

/**
 * One entry of the share-filter dialog list (getBranchDialog); the app reads none of its fields.
 */
public class BranchDialogBean {
}
