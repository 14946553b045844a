package com.zenderix.shop.local;

/**
 * Receives the coordinates found for a city name.
 */
public interface LocalLatLngBack {
    void localMsg(double lat, double lng);
}
