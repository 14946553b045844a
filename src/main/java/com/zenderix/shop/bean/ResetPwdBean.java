/*
 * Declares an empty class with no state or behaviour beyond the default constructor.
 */
package com.zenderix.shop.bean;

public class ResetPwdBean {
}
