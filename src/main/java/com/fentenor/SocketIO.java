package com.fentenor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

/**
 * Opens socket.io connections: {@code SocketIO.open(url, options)} gives a client that is not yet
 * connected.
 */
public class SocketIO {

    public static class SocketOptions {
        public boolean forceNew;
        public boolean reconnection = true;
        public String[] transports;
        public String query;
        public SSLContext sslContext;
        public HostnameVerifier hostnameVerifier;
    }

    public static SocketClient open(String url, SocketOptions options) {
        return new SocketClient(url, options == null ? new SocketOptions() : options);
    }
}
