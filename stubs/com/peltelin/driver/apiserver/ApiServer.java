/*
 * Stand-in for the app's API servers, which can't be had here: a small HTTP server on this machine
 * (127.0.0.1, a free port) that does the work of each endpoint the app calls, from its own data.
 * Point the app at it with the setting RequestEnvService.HOST_SETTING = getHost(). It is also the push
 * server: /push holds the connection open and streams each message given to push(), one a line.
 */
package com.peltelin.driver.apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ApiServer {
    /** One request as it arrived. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;

        Request(String method, String host, String path, Map<String, String> params, Map<String, String> headers) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.params = params;
            this.headers = headers;
        }
    }

    private final HttpServer server;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> callStatuses = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> tracks = new CopyOnWriteArrayList<>();
    private volatile JSONObject driverConfig = new JSONObject();
    private volatile long clockOffsetSeconds;
    private final List<BlockingQueue<String>> pushConnections = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;

    private ApiServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static ApiServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ApiServer api = new ApiServer(server);
        server.start();
        return api;
    }

    public String getHost() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        stopped = true;
        server.stop(0);
    }

    /** Sets the server's clock this many seconds off this machine's. */
    public void setClockOffsetSeconds(long seconds) {
        clockOffsetSeconds = seconds;
    }

    /** How many push connections are open. */
    public int getPushConnectionCount() {
        return pushConnections.size();
    }

    /** Sends one message, a line of JSON, to every open push connection. */
    public void push(String message) {
        for (BlockingQueue<String> connection : pushConnections) {
            connection.add(message);
        }
    }

    /** Every request received, oldest first. */
    public List<Request> getRequests() {
        return Collections.unmodifiableList(requests);
    }

    /** The call statuses uploaded through dUploadCallStatus, oldest first. */
    public List<Map<String, String>> getCallStatuses() {
        return Collections.unmodifiableList(callStatuses);
    }

    /** The parameters of each track received at /track, oldest first. */
    public List<Map<String, String>> getTracks() {
        return Collections.unmodifiableList(tracks);
    }

    /** The driver config that dGetConfig/index answers with. */
    public void setDriverConfig(JSONObject config) {
        driverConfig = config;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        parse(body, params);
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String host = exchange.getRequestURI().getHost() != null
                ? exchange.getRequestURI().getHost() : exchange.getRequestHeaders().getFirst("Host");
        requests.add(new Request(exchange.getRequestMethod(), host, path, params, headers));
        if (path.equals("/push")) {
            stream(exchange);
            return;
        }

        int code = 200;
        JSONObject answer = new JSONObject();
        try {
            if (path.endsWith("/dUploadCallStatus")) {
                if (isEmpty(params.get("oid")) || isEmpty(params.get("status"))) {
                    answer.put("errno", 1001).put("errmsg", "oid and status are required");
                } else {
                    callStatuses.add(params);
                    answer.put("errno", 0).put("errmsg", "ok");
                }
            } else if (path.endsWith("/dGetConfig/index")) {
                answer.put("errno", 0).put("errmsg", "ok")
                        .put("server_time", System.currentTimeMillis() / 1000 + clockOffsetSeconds)
                        .put("data", driverConfig);
            } else if (path.startsWith("/track")) {
                tracks.add(params);
                answer.put("errno", 0).put("errmsg", "ok").put("tracked", tracks.size());
            } else {
                code = 404;
                answer.put("errno", 404).put("errmsg", "no endpoint " + path);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void stream(HttpExchange exchange) throws IOException {
        BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        exchange.sendResponseHeaders(200, 0);
        pushConnections.add(queue);
        try (OutputStream os = exchange.getResponseBody()) {
            while (!stopped) {
                // An empty line when there is nothing to send finds a connection the client closed.
                String message = queue.poll(100, TimeUnit.MILLISECONDS);
                os.write(((message == null ? "" : message.replace('\n', ' ')) + "\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            pushConnections.remove(queue);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
