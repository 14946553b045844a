/*
 * Callback with two outcomes: Success takes no data, and Fail carries a message string.
 */
package com.zenderix.shop.callback;

public interface SmsBack {
    void Success();
    void Fail(String mgs);
}
