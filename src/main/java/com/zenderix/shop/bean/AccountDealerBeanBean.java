package com.zenderix.shop.bean;

/**
 * Element type of AccountDealerBean's lists; no caller reads a member of it.
 */
public class AccountDealerBeanBean {
}
