/*
 * Stand-in for the app's servers (the app API, the question-bank APIs, the home-page API, the live API, uploads):
 * a small HTTP server on this machine (127.0.0.1, a free port). It serves content from a data folder of JSON files
 * given when it starts, keeps what the app sends, issues SMS codes and tokens, and answers each endpoint that the
 * app's jobs call (the route classes beside this file). It is not the real servers.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Answers one request; what it returns is sent as JSON (a String is sent as it is). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An error answer with an HTTP status. */
    public static final class Failure extends RuntimeException {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public JsonObject json;
        public byte[] body;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A parameter from the query, a form body or a JSON body; null when absent. */
        public String param(String name) {
            String value = params.get(name);
            if (value == null && json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return value;
        }

        public int intParam(String name, int otherwise) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The parts of a multipart body in order: each its head (the lines naming it) and its bytes. */
        public java.util.List<Map.Entry<String, byte[]>> parts() {
            String type = header("content-type");
            java.util.List<Map.Entry<String, byte[]>> parts = new java.util.ArrayList<>();
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + type.substring(type.indexOf("boundary=") + 9))) {
                int start = part.indexOf("\r\n\r\n");
                if (start >= 0) parts.add(Map.entry(part.substring(0, start), part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1)));
            }
            return parts;
        }
    }

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    public final Store store;
    public final Accounts accounts = new Accounts();
    /** The live rooms' MQTT broker (LiveRoutes starts it). */
    public MqttBroker mqtt;

    private StubServer(File dataDir, int port) throws IOException {
        store = new Store(dataDir);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        route("files/*", r -> store.file(r.path.substring("files/".length())));
    }

    /** Starts a server on 127.0.0.1 with the data of dataDir; port 0 takes a free port. */
    public static StubServer start(File dataDir, int port) throws IOException {
        StubServer server = new StubServer(dataDir, port);
        Routes.install(server);
        server.http.start();
        return server;
    }

    /** The base URL, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Registers a handler for a path (no leading slash); a path ending in "*" takes every path below it. A handler's
     *  text that starts with "<!DOCTYPE html>" is sent as an HTML page. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void stop() {
        http.stop(0);
        if (mqtt != null) mqtt.stop();
    }

    private Handler find(String path) {
        Handler handler = routes.get(path);
        if (handler != null) return handler;
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))
                    && (best == null || key.length() > best.length())) best = key;
        }
        return best == null ? null : routes.get(best);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Request request = new Request(exchange.getRequestMethod(), path);
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
        request.body = readAll(exchange.getRequestBody());
        String type = request.header("content-type") == null ? "" : request.header("content-type");
        String text = new String(request.body, StandardCharsets.UTF_8);
        if (type.contains("application/x-www-form-urlencoded")) {
            parseQuery(text, request.params);
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            try {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) request.json = parsed.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the handler reads the raw body
            }
        }
        int status = 200;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        try {
            Handler handler = find(path);
            if (handler == null) throw new Failure(404, "no such endpoint: " + path);
            Object answer = handler.handle(request);
            if (answer instanceof String && ((String) answer).startsWith("<!DOCTYPE html>")) contentType = "text/html; charset=utf-8";
            out = answer instanceof byte[] ? (byte[]) answer
                    : (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        } catch (Failure f) {
            status = f.status;
            out = f.getMessage().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (Boolean.getBoolean("server.log")) System.out.println("server: " + status + " " + request.method + " " + path);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    /** java stubserver.StubServer DATA_DIR [PORT]: serves until stopped. */
    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : "stubs/server/data");
        StubServer server = start(data, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stub server at " + server.url() + " with data from " + data);
        Thread.currentThread().join();
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
