/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package com.zenderix.shop.bean;

public class RegisterBean {
}
