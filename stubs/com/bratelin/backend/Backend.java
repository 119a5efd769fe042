/*
 * Backend stand-in: the app's HTTP API (the interfaces in com.bratelin.android.api) answered on loopback
 * by the JDK's HTTP server. It starts from seed.json beside this file (and each route module's own seed file
 * there), keeps what the app sends in memory
 * and computes each answer from that state. Answers use the app's envelope {"code", "message", "data"}
 * ("0" is success, "40001" asks to sign in again). It marks nothing as paid by itself.
 */
package com.bratelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Backend {
    /** Envelope code that makes the app ask for a new sign-in. */
    static final String RELOGIN = "40001";

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    final Gson gson = new Gson();
    final JsonObject state;
    /** The bytes of each uploaded picture, by its path. */
    final Map<String, byte[]> pictures = new HashMap<>();

    /** Computes a route's data from the call; throws Failure for an answer that is not a success. */
    interface Route {
        Object answer(Call call) throws Exception;
    }

    /** An answer with a code other than success. */
    static final class Failure extends Exception {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }

        Failure(String message) {
            this("1", message);
        }
    }

    /** One request: its path, query and form fields (and the {name} segments of its route), JSON body, headers, and the
     * member it is signed in as. */
    final class Call {
        final String method;
        final String path;
        final String query;
        final Headers headers;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        final String authorization;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            headers = exchange.getRequestHeaders();
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            body = read(exchange.getRequestBody());
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String encoded) throws IOException {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        JsonObject json() {
            return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        /** The signed-in member, or a failure that asks the app to sign in again. */
        JsonObject member() throws Failure {
            JsonObject member = authorization == null ? null : sessions.get(authorization.trim());
            if (member == null) {
                throw new Failure(RELOGIN, "请重新登录");
            }
            return member;
        }
    }

    private Backend(HttpServer server) throws IOException {
        this.server = server;
        state = new JsonObject();
        seed("seed.json");
        server.createContext("/", this::handle);
        AccountRoutes.register(this);
        CloundRoutes.register(this);
        OrderRoutes.register(this);
        CommonRoutes.register(this);
        LiveRoutes.register(this);
        DynamicRoutes.register(this);
        ClientRoutes.register(this);
        PopularizeRoutes.register(this);
        MineRoutes.register(this);
        GroupRoutes.register(this);
    }

    /** Starts on a free loopback port. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Backend backend = new Backend(server);
        server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds the collections of a seed file beside this class to the state. */
    void seed(String name) throws IOException {
        try (InputStream seed = Backend.class.getResourceAsStream(name)) {
            JsonObject data = new JsonParser().parse(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                state.add(entry.getKey(), entry.getValue());
            }
        }
    }

    void route(String method, String path, Route route) {
        routes.put(method + " " + path.toLowerCase(), route);
    }

    /** Signs a member in: the token that its later calls carry. */
    String openSession(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put("bearer " + token, member);
        return token;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int status = 200;
        try {
            Call call = new Call(exchange);
            Route route = routes.get(call.method + " " + call.path.toLowerCase());
            if (route == null) {
                route = match(call);
            }
            if (route == null) {
                status = 404;
                answer = envelope("404", "no such route: " + call.path, null);
            } else {
                Object data = route.answer(call);
                if (data instanceof Bytes) {
                    Bytes bytes = (Bytes) data;
                    exchange.getResponseHeaders().set("Content-Type", bytes.type);
                    exchange.sendResponseHeaders(200, bytes.body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes.body);
                    }
                    return;
                }
                answer = data instanceof Raw ? ((Raw) data).body : envelope("0", "成功", data);
            }
        } catch (Failure failure) {
            answer = envelope(failure.code, failure.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            answer = envelope("500", String.valueOf(e), null);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A route whose path has {name} segments: each matches any one segment, which goes to the call's params. */
    private Route match(Call call) {
        String[] parts = (call.method + " " + call.path).split("/", -1);
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String[] pattern = entry.getKey().split("/", -1);
            boolean same = pattern.length == parts.length && entry.getKey().contains("{");
            for (int i = 0; same && i < parts.length; i++) {
                same = pattern[i].startsWith("{") || pattern[i].equalsIgnoreCase(parts[i]);
            }
            if (same) {
                for (int i = 0; i < parts.length; i++) {
                    if (pattern[i].startsWith("{")) {
                        call.params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                    }
                }
                return entry.getValue();
            }
        }
        return null;
    }

    /** An answer of bytes of a type (an image), without the envelope. */
    static final class Bytes {
        final String type;
        final byte[] body;

        Bytes(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** An answer sent as it is, without the envelope. */
    static final class Raw {
        final JsonObject body;

        Raw(JsonObject body) {
            this.body = body;
        }
    }

    private JsonObject envelope(String code, String message, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return envelope;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
