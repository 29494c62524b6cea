package com.fentenor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A socket.io connection over a WebSocket (engine.io protocol 3): named events with JSON
 * arguments both ways, and the connection's own events connect, connect_error, connect_timeout,
 * disconnect and error. Events emitted before the connection opens are sent once it does.
 */
public class SocketClient extends EventEmitter {
    private final String url;
    private final SocketIO.SocketOptions options;
    private final List<String> queue = new ArrayList<>();
    private WebSocket webSocket;
    private OkHttpClient client;
    private boolean open;

    SocketClient(String url, SocketIO.SocketOptions options) {
        this.url = url;
        this.options = options;
    }

    private String socketUrl() {
        String base = url.endsWith("/") ? url : url + "/";
        String query = "EIO=3&transport=websocket" + (options.query == null ? "" : "&" + options.query);
        return base.replaceFirst("^http", "ws") + "socket.io/?" + query;
    }

    public synchronized SocketClient connect() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS);
        SSLContext sslContext = options.sslContext;
        if (sslContext != null) {
            builder.sslSocketFactory(sslContext.getSocketFactory());
        }
        if (options.hostnameVerifier != null) {
            builder.hostnameVerifier(options.hostnameVerifier);
        }
        client = builder.build();
        webSocket = client.newWebSocket(new Request.Builder().url(socketUrl()).build(), new Listener());
        return this;
    }

    /**
     * Sends the event with its arguments to the server.
     */
    public synchronized SocketClient emit(String event, Object... args) {
        JSONArray packet = new JSONArray();
        packet.put(event);
        for (Object arg : args) {
            packet.put(arg);
        }
        String frame = "42" + packet.toString();
        if (open && webSocket != null) {
            webSocket.send(frame);
        } else {
            queue.add(frame);
        }
        return this;
    }

    public synchronized SocketClient disconnect() {
        if (webSocket != null) {
            if (open) {
                webSocket.send("41");
            }
            webSocket.close(1000, null);
        }
        open = false;
        return this;
    }

    public synchronized void close() {
        disconnect();
        webSocket = null;
        if (client != null) {
            client.dispatcher().executorService().shutdown();
        }
    }

    private synchronized void onOpened() {
        open = true;
        for (String frame : queue) {
            webSocket.send(frame);
        }
        queue.clear();
    }

    private void onPacket(WebSocket socket, String text) throws Exception {
        if (text.startsWith("0")) {
            final long pingInterval = new JSONObject(text.substring(1)).optLong("pingInterval", 25000);
            startPing(socket, pingInterval);
        } else if (text.equals("40")) {
            onOpened();
            fire("connect");
        } else if (text.startsWith("42")) {
            JSONArray packet = new JSONArray(text.substring(2));
            Object[] args = new Object[packet.length() - 1];
            for (int i = 1; i < packet.length(); i++) {
                args[i - 1] = packet.get(i);
            }
            fire(packet.getString(0), args);
        } else if (text.equals("41")) {
            fire("disconnect", "io server disconnect");
        } else if (text.startsWith("44")) {
            fire("error", text.substring(2));
        }
    }

    private void startPing(final WebSocket socket, final long interval) {
        Thread ping = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (socket.send("2")) {
                        Thread.sleep(interval);
                    }
                } catch (InterruptedException ignored) {
                }
            }
        }, "Adhoc-SocketPing");
        ping.setDaemon(true);
        ping.start();
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onMessage(WebSocket socket, String text) {
            try {
                onPacket(socket, text);
            } catch (Exception e) {
                fire("error", e);
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            synchronized (SocketClient.this) {
                open = false;
            }
            fire("disconnect", reason);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            synchronized (SocketClient.this) {
                open = false;
            }
            fire(t instanceof SocketTimeoutException ? "connect_timeout" : "connect_error", t);
        }
    }
}
