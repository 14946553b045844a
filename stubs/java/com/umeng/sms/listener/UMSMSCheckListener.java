// Stand-in for the Umeng SMS SDK (com.umeng.sms), written for this project.
package com.umeng.sms.listener;

/**
 * Answer to a code check. checkCodeSuccess gets a JSON text {"success":true,"data":{"verifyStatus":b}}
 * where b says whether the typed code was right; checkCodeFailed gets an error number and message.
 */
public interface UMSMSCheckListener {

    void checkCodeSuccess(String result);

    void checkCodeFailed(int code, String result);
}
