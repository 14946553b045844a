package com.zenderix.shop.bean;

/**
 * Element type of ShopBean's image list; no caller reads a member of it.
 */
public class ShopImgBean {
}
