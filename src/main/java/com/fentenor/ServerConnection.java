/*
 * Opens a websocket-only socket.io connection, with client-side reconnection off and forceNew
 * false, to the server named by a string resource. Before connecting, sendHandshake registers a
 * callback for each server event, and each callback forwards to ServerEventHandler; props,
 * switch_version and del_changes get their first argument URL-decoded first. The callbacks flip
 * the connection state: login-success and refresh set connected, while disconnect and login_fail
 * clear it. A connect timeout retries up to three times, using a static counter that only
 * resetState zeroes. closeConnection drops the listeners and the socket so that a later
 * connectServer starts fresh.
 */
package com.fentenor;

import android.content.Context;
import android.util.Log;

import com.fentenor.adhocsdk.AdhocTracker;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns one SocketClient connection to the editor server and routes its named events to the
 * ServerEventHandler. It tracks a login in progress (loggingIn) and a completed login (connected);
 * either one makes connectServer return early.
 */
public class ServerConnection {

    /**
     * Static, so the count is shared by every ServerConnection; only resetState, reached on login
     * failure or closeConnection, sets it back to 0, and a successful login does not.
     */
    private static int reconnectAttempts = 0;
    /**
     * Volatile so isConnected sees writes made in the socket callbacks without taking the
     * connectServer lock.
     */
    private volatile boolean connected;//当前网络连接的真实状态
    private boolean loggingIn = false;//loggingIn -- 程序没收到url返回的处理请求
    private Context context;
    private ServerEventHandler eventHandler;
    private SocketClient socket;

    /**
     * Callback when a change connected.
     */
    private EventEmitter.Callback loginSuccessListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "login success");
            // Setting connected and clearing loggingIn ends the login window; from now on
            // connectServer returns at its connected check.
            connected = true;
            loggingIn = false;
            eventHandler.loginSuccess(args);
        }
    };

    private EventEmitter.Callback loginSuccessNoAuthListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "login success");
            connected = false;
            loggingIn = false;
            eventHandler.loginSuccessNoAuth(args);
        }
    };

    private EventEmitter.Callback addNewVersionListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "call -------- addNewVersion");
            eventHandler.addNewVersion(args);
        }
    };
    /**
     * Callback when a change failed to connect.
     */
    private EventEmitter.Callback loginFailListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "login failed");
            // A login failure clears both flags and the retry counter, so the next connect gets a
            // fresh set of three retries.
            resetState();
            eventHandler.loginFail(args);
        }
    };
    /**
     * Callback when a webserver picture be prepared;
     */
    private EventEmitter.Callback pictureOkListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "picture_ok");
            eventHandler.pictureOk(args);
        }
    };
    /**
     * Callback when a picture be reset.
     */
    private EventEmitter.Callback pictureResetListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "picture reset");
            eventHandler.pictureReset(args);
        }
    };
    /**
     * Callback when a props be recevice.
     */
    private EventEmitter.Callback propsListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "props");
            // decodeArgs rewrites args[0] in place, so the handler receives the decoded string
            // rather than the raw payload.
            args = decodeArgs(args);
            eventHandler.props(args);
        }
    };
    /**
     * Callback when  a webserver be refreshed app.
     */
    private EventEmitter.Callback refreshListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "refresh");
            // Refresh marks the connection as live but leaves loggingIn unchanged.
            connected = true;
            eventHandler.refresh(args);
        }
    };
    /**
     * Callback when  a webserver be failed connected.
     */
    private EventEmitter.Callback connectErrorListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            // A connect error clears only loggingIn; connected keeps its value.
            loggingIn = false;
            AdhocLog.logLongError("NetWork", "EVENT_CONNECT_ERROR");
            eventHandler.connectError(args);
        }
    };
    /**
     * Callback when  a webserver be switchVersion.
     */
    private EventEmitter.Callback switchVersionListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "switch_version");
            args = decodeArgs(args);
            eventHandler.switchVersion(args);
        }
    };
    /**
     * Callback when  a webserver be disconnected.
     */
    private EventEmitter.Callback disconnectListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "EVENT_DISCONNECT");
            AdhocLog.logWarning("NetWork", "receive server disconnect webserver!");
            // Both flags are cleared so a later connectServer can open a new socket; the retry
            // counter is not reset here.
            connected = false;
            loggingIn = false;
            eventHandler.disconnect(args);
        }
    };
    /**
     * Callback when  a webserver be error.
     */
    private EventEmitter.Callback errorListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logWarning("NetWork", "EVENT_ERROR");
            eventHandler.error(args);
        }
    };

    private final EventEmitter.Callback delChangesListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "del_change");
            AdhocLog.logWarning("NetWork", "receive server delete webserver!");
            args = decodeArgs(args);
            eventHandler.delChanges(args);
        }
    };

    private final EventEmitter.Callback webDisconnectListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "web_disconnet");
            eventHandler.webDisconnect(args);
        }
    };

    private final EventEmitter.Callback kickListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "kick");
            eventHandler.kick(args);
        }
    };
    /**
     * Callback when  a webserver connect time out.
     */
    private EventEmitter.Callback connectTimeoutListener = new EventEmitter.Callback() {
        @Override
        public void call(Object... args) {
            AdhocLog.logLongError("NetWork", "EVENT_CONNECT_TIMEOUT");
            // The retry runs before the handler is notified. It clears loggingIn first, so the
            // attempt that timed out does not block it.
            retryConnect();
            eventHandler.connectTimeout(args);
        }
    };


    /**
     * The context comes from the static AdhocTracker.sAdhocContext when the object is built, and
     * it must already be set because connectServer and sendHandshake dereference it.
     */
    public ServerConnection(ServerEventHandler eventHandler) {
        context = AdhocTracker.sAdhocContext;
        this.eventHandler = eventHandler;
    }

    /**
     * True only for a non-null, non-empty array; decodeArgs relies on this before reading args[0].
     */
    private boolean hasArgs(Object... args) {
        //noinspection SimplifiableIfStatement
        return args != null && args.length != 0;
    }

    private void sendHandshake(boolean connectWithEmitter) {
        AdhocLog.logLongError("NetWork", "connect");
        JSONObject auth = new JSONObject();
        try {
            auth.put("appkey", AdhocTracker.APPKEY);
            auth.put("client_id", ClientIdProvider.getInstance(context).getClientId());
            auth.put("device_name", DeviceInfo.getDeviceName());
            auth.put("app_ver_code", AppVersionInfo.getVersionCode(context));
            auth.put("sdk_version", "5.0.0");
        } catch (JSONException e) {
            AdhocLog.printException(e);
        }
        // Every listener is attached before connect() is called below, so events that arrive as
        // soon as the socket opens still find a callback.
        socket.on("props", this.propsListener);
        socket.on("refresh", this.refreshListener);
        socket.on("login_fail", this.loginFailListener);
        // A client login failure tears the whole connection down through closeConnection and never
        // reaches the event handler.
        socket.on("client_login_fail", new EventEmitter.Callback() {
            @Override
            public void call(Object... args) {
                Log.e("NetWork", "call: client_login_fail");
                closeConnection();
            }
        });
        // client_disconnect and web-disconnet are both routed to the same webDisconnect callback.
        socket.on("client_disconnect", webDisconnectListener);
        socket.on("login-success", this.loginSuccessListener);
        socket.on("picture_ok", pictureOkListener);
        socket.on("picture_reset", this.pictureResetListener);
        socket.on("connect_error", connectErrorListener);
        socket.on("switch_version", this.switchVersionListener);
        socket.on("connect_timeout", this.connectTimeoutListener);
        socket.on("disconnect", this.disconnectListener);
        socket.on("error", errorListener);
        socket.on("del_changes", delChangesListener);
        socket.on("web-disconnet", webDisconnectListener);
        socket.on("add_new_version", addNewVersionListener);
        socket.on("kick", kickListener);
        // connect() always passes true, so every attempt made through connect or retryConnect
        // emits client_reconnect with the current time in milliseconds.
        if (connectWithEmitter) {
            socket.emit("client_reconnect", System.currentTimeMillis());
        }
        AdhocLog.logLongInfo("NetWork", "send app_key success:" + AdhocTracker.APPKEY);
        this.socket.connect();
    }

    private Object[] decodeArgs(Object... args) {
        if (hasArgs(args)) {
            try {
                // Only the first argument is decoded, and toString turns a non-string payload into
                // its text form first; for example "a%20b+c" becomes "a b c", since URLDecoder
                // also turns '+' into a space.
                String arg = args[0].toString();
                arg = URLDecoder.decode(arg, "utf-8");
                args[0] = arg;
            } catch (UnsupportedEncodingException e) {
                // If decoding throws here, args[0] keeps its original value and the array is still
                // returned.
                AdhocLog.printException(e);
            }
        }
        return args;
    }

    private void resetState() {
        connected = false;
        loggingIn = false;
        reconnectAttempts = 0;
    }

    private void retryConnect() {
        // Trace: with the counter at 0, the first three timeouts each retry and bump it to 1, 2
        // and 3; a fourth timeout only logs, until resetState zeroes the counter.
        if (reconnectAttempts < 3) {
            ++reconnectAttempts;
            AdhocLog.logWarning("NetWork", "sdk 开始第" + reconnectAttempts + "次重连");
            // loggingIn is cleared so the retry gets past connectServer's loggingIn check;
            // connected is not touched here.
            loggingIn = false;
            this.connect();
            return;
        }
        AdhocLog.logWarning("NetWork", "Reconnect webserver fail");
    }

    public void connect() {
        this.connectServer(true);
    }

    public void sendEvent(String eventName, String jsonData) {
        // Before the first socket opens or after closeConnection, events are dropped without any
        // error.
        if (socket == null) {
            return;
        }

        this.socket.emit(eventName, jsonData);
    }

    /**
     * Synchronized so two callers cannot both pass the connected and loggingIn checks and open two
     * sockets.
     */
    public synchronized void connectServer(boolean connectWithEmitter) {
        //检查socket当前状态，是否正在登录或已登录
        AdhocLog.logLongError("NetWork", "connect2Sever status logining ,mlogin " + loggingIn + " " + connected);
        AdhocLog.logLongError("NetWork", "mLogin " + connected);
        if (connected) {
            AdhocLog.logLongInfo("NetWork", "已经连接server");
            return;
        }
        if (loggingIn) {
            AdhocLog.logLongError("NetWork", "正在尝试连接server,重复连接，返回");
            return;
        }
        // This is set before the socket opens, so later connectServer calls return early until a
        // callback, a failure below or closeConnection clears it.
        loggingIn = true;
        try {
            SocketIO.SocketOptions alloptions = new SocketIO.SocketOptions();
            alloptions.forceNew = false;
            // Client-side reconnection is off, so the only retries are the ones retryConnect makes
            // after a timeout.
            alloptions.reconnection = false;
            alloptions.transports = new String[]{"websocket"};
            // This gives appkey=<key>&device=mobile&sdk_version=<current version>; the device
            // value is always the literal mobile.
            String query = String.format("appkey=%s&device=%s&sdk_version=%s", AdhocTracker.APPKEY, "mobile", AdhocTracker.getCurrentVersion());
            AdhocLog.logLongError("NetWork", "connect2Sever -------- query = " + query);
            alloptions.query = query;

            SSLContext sc = SSLContext.getInstance("TLS");
            // Null arguments make the TLS context use the platform's default key managers, trust
            // managers and random source.
            sc.init(null, null, null);
            alloptions.sslContext = sc;
            // Hostname checks are passed to HttpsURLConnection's default verifier, so they follow
            // the platform's HTTPS rules.
            alloptions.hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                }
            };
            // The editor server's address is the setting adhoc_editor_server.
            String server = context.getString(context.getResources().getIdentifier(
                    "adhoc_editor_server", "string", context.getPackageName()));
            // The server address string is looked up by resource name at runtime, so a missing
            // resource throws into the catch below.
            socket = SocketIO.open(server, alloptions);
            AdhocLog.logLongError("NetWork", "connect2Sever -------- server = " + server);
            this.sendHandshake(connectWithEmitter);
        } catch (Throwable e) {
            // Any failure while building the options, reading the server string or opening the
            // socket clears loggingIn, so a later call can try again; connected stays false.
            AdhocLog.logError(e);
            loggingIn = false;
        }
    }

    /**
     * This reports only a completed login or a refresh, not a login that is still in progress.
     */
    public boolean isConnected() {
        return connected;
    }

    public void closeConnection() {
        AdhocLog.logLongError("NetWork", "closeConnection");
        // State is reset first, so a failure during socket teardown leaves connected and loggingIn
        // cleared and does not block the next connectServer call.
        resetState();
        try {
            // The null check makes repeated closeConnection calls harmless, and setting socket to
            // null turns later sendEvent calls into no-ops.
            if (socket != null) {
                // Listeners are removed first, so events fired by the disconnect below are not
                // forwarded to the event handler.
                this.socket.removeListeners();
                this.socket.disconnect();
                this.socket.close();
                socket = null;
            }
        } catch (Throwable e) {
            AdhocLog.logError(e);
        }

    }
}
