package com.zenderix.shop.bean;

/**
 * Element type of ShopCatBean's image list; no caller reads a member of it.
 */
public class ShopImgListBean {
}
