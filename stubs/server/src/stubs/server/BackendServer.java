// Stand-in for the app's REST backend (RetrofitClient's /api/v2/), for tests and local runs.
// A JDK HttpServer on 127.0.0.1 that answers the app's form-encoded POSTs with the
// {"status", "message", "data"} envelope; the work itself is done in memory by Backend, seeded
// from stubs/server/data.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start with {@link #start(int)} (0 = any free port) and point the app's Retrofit base URL at
 * {@link #baseUrl()}. Every answer is HTTP 200 with the envelope, except a missing or unknown
 * api_token on an endpoint that needs a session (401) and an unknown path (404).
 * Tests read what reached the server through {@link #recorded(String)} and {@link #backend()}.
 */
public final class BackendServer {
    private static final String PREFIX = "/api/v2/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final Backend backend;
    private final Map<String, List<Map<String, String>>> recorded = new HashMap<>();

    private BackendServer(HttpServer http, Backend backend) {
        this.http = http;
        this.backend = backend;
    }

    /** Starts on 127.0.0.1:port with the seed data.json from the test classpath. */
    public static BackendServer start(int port) {
        return start(port, loadSeed(null));
    }

    /** Starts with the given seed (same shape as data.json). */
    public static BackendServer start(int port, JsonObject seed) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer server = new BackendServer(http, new Backend(seed));
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in backend on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's Retrofit base URL for this server, ending in /api/v2/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    /** The in-memory state (accounts, bookings, stored messages...), for tests to read. */
    public Backend backend() {
        return backend;
    }

    /** The fields of every request that reached this endpoint, oldest first (path parts of
     *  getWexerClassDetailsByTagId/{tag}/{userId} are recorded as "tag" and "userId"). */
    public List<Map<String, String>> recorded(String endpoint) {
        synchronized (backend) {
            List<Map<String, String>> list = recorded.get(endpoint);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /** The fields of the last request to this endpoint, or null if none came. */
    public Map<String, String> lastRequest(String endpoint) {
        List<Map<String, String>> list = recorded(endpoint);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code;
        String body;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), fields);
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), fields);
            }
            String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
            if (name.startsWith("getWexerClassDetailsByTagId/")) {
                String[] parts = name.split("/", -1);
                fields.put("tag", parts.length > 1 ? parts[1] : "");
                fields.put("userId", parts.length > 2 ? parts[2] : "");
                name = parts[0];
            }
            Backend.Reply reply;
            synchronized (backend) {
                recorded.computeIfAbsent(name, k -> new ArrayList<>()).add(fields);
                reply = backend.call(name, fields);
            }
            if (reply == null) {
                code = 404;
                body = envelope(0, "Unknown endpoint " + path, null);
            } else {
                code = reply.http();
                body = envelope(reply.status(), reply.message(), reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = envelope(0, "Server error: " + e, null);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    private static String envelope(int status, String message, Backend.Reply reply) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", reply == null || reply.data() == null ? JsonNull.INSTANCE : reply.data());
        return GSON.toJson(o);
    }

    /** a=1&b=x%20y → fields; the first non-empty value of a repeated key wins. The GET
     *  wexerFilterData arrives as "nullapi_token=…" (ApiTokenInterceptor), read as api_token. */
    private static void parseForm(String raw, Map<String, String> fields) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (key.equals("nullapi_token")) key = "api_token";
            String old = fields.get(key);
            if (old == null || old.isEmpty()) fields.put(key, value);
        }
    }

    /** The seed: the given file, else /stubs/server/data.json on the classpath (pom.xml adds
     *  stubs/server as a test resource directory), else stubs/server/data.json under the cwd. */
    static JsonObject loadSeed(Path file) {
        try {
            if (file == null) {
                InputStream in = BackendServer.class.getResourceAsStream("/stubs/server/data.json");
                if (in != null) {
                    try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        return JsonParser.parseReader(r).getAsJsonObject();
                    }
                }
                file = Path.of("stubs", "server", "data.json");
            }
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stand-in backend's seed data", e);
        }
    }

    /** java -cp target/test-classes:&lt;deps&gt; stubs.server.BackendServer [port=8080] [data.json] */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        JsonObject seed = loadSeed(args.length > 1 ? Path.of(args[1]) : null);
        BackendServer server = start(port, seed);
        System.out.println(server.baseUrl());
    }
}
