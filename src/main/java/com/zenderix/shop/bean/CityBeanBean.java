package com.zenderix.shop.bean;

/**
 * Element type of CityBean's lists; no caller reads a member of it.
 */
public class CityBeanBean {
}
