package com.zenderix.shop.bean;

/**
 * A step-account entry; no screen reads its members.
 */
public class StepAccountBean {
}
