/*
 * Two-method listener: success receives a result string, failure a message.
 */
package com.zenderix.shop.net;

public interface CallBack {
    void success(String result);
    void failure(String msg);
}
