package com.fentenor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The experiment server for tests, on 127.0.0.1: answers adhoc/v1/flags with the flags it holds
 * and keeps the events posted to adhoc/v1/track.
 */
public class AdhocServerRule extends ExternalResource {
    public final JSONObject flags = new JSONObject();
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    protected void before() throws Throwable {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/adhoc/v1/flags", exchange -> {
            readBody(exchange);
            reply(exchange, "{\"flags\":" + flags + "}");
        });
        server.createContext("/adhoc/v1/track", exchange -> {
            try {
                events.add(new JSONObject(readBody(exchange)));
            } catch (org.json.JSONException e) {
                throw new java.io.IOException(e);
            }
            reply(exchange, "{}");
        });
        server.start();
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    private static String readBody(HttpExchange exchange) throws java.io.IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8");
    }

    private static void reply(HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
