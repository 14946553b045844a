// Stand-in for the Umeng SMS SDK (com.umeng.sms), written for this project.
package com.umeng.sms.listener;

/**
 * Answer to a code request. getCodeSuccess gets a JSON text whose boolean "success" says whether
 * the code was sent; getCodeFailed gets an error number and message.
 */
public interface UMSMSCodeListener {

    void getCodeSuccess(String result);

    void getCodeFailed(int code, String result);
}
