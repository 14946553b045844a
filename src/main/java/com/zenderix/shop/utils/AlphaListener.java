/*
 * Callback that receives a single float alpha value.
 */
package com.zenderix.shop.utils;

public interface AlphaListener {

    void onAlpha(float alpha);

}
