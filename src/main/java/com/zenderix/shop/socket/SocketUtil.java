/*
 * Replaces the shared client with a new one for the configured URI, then starts its connection,
 * which proceeds asynchronously.
 */
package com.zenderix.shop.socket;

import android.content.Context;

public class SocketUtil {

    public static void ConnectSocket(Context context){
        SocketConstant.client = new SocketClient(SocketConstant.uri,context);
        SocketConstant.client.connect();
    }

}
