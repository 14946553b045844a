package com.zenderix.shop.local;

/**
 * Receives the located address (empty when unknown) with its longitude and latitude.
 */
public interface LocalBack {
    void localMsg(String address, double lng, double lat);
}
