/*
 * Shared WebSocket endpoint, overridable through the shop.socket.uri system property, plus the
 * current client.
 */
package com.zenderix.shop.socket;

import java.net.URI;

public class SocketConstant {

    public static URI uri =  URI.create(System.getProperty("shop.socket.uri", "ws://203.0.113.10:60024/MF"));
    public static SocketClient client;

}
