package com.zenderix.shop.bean;

/**
 * A product shown on a home-screen plate; the lists that hold it read no member of it.
 */
public class PlateProductBean {
}
