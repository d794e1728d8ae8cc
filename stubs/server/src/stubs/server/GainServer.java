// Stand-in for the workout SDK's server (GainAPIClient's /v1/self_guided_activities), for tests and local runs.
// A JDK HttpServer on 127.0.0.1 that serves the workout list, each workout's detail, and the
// images and audio clips they name, all from stubs/server/gain-data.json (see sdk.md §3).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Start with {@link #start(int)} (0 = any free port) and point GainAPIClient's base URL at
 * {@link #activitiesUrl()}. Answers:
 * <ul>
 * <li>GET /v1/self_guided_activities: {"self_guided_activities": [{id, workout}]};</li>
 * <li>GET /v1/self_guided_activities/{id}: {"self_guided_activity": {id, workout}}, 404 for an
 *     unknown id;</li>
 * <li>both answer 401 when the request has no (or a blank) X-Sdk-Api-Key header;</li>
 * <li>GET /img/{name}.png: a 32x32 PNG of one colour that depends on the name;</li>
 * <li>GET /audio/{name}.mp3: a 0.1 s WAV tone (the name says mp3 because the data does);</li>
 * <li>anything else: 404.</li>
 * </ul>
 * In the data, a string starting with "/" is a path on this server and goes out as an absolute
 * URL (http://127.0.0.1:port/...); a set's "exercise" names an entry of "exercises".
 * Tests see what reached the server through {@link #requested()} and {@link #lastApiKey()}.
 */
public final class GainServer {
    private static final String LIST = "/v1/self_guided_activities";
    private static final String KEY_HEADER = "X-Sdk-Api-Key";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final JsonObject data;
    private final List<String> requested = new ArrayList<>();
    private String lastApiKey;

    private GainServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    /** Starts on 127.0.0.1:port with gain-data.json from the test classpath. */
    public static GainServer start(int port) {
        return start(port, loadData(null));
    }

    /** Starts with the given data (same shape as gain-data.json). */
    public static GainServer start(int port, JsonObject data) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            GainServer server = new GainServer(http, data);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in workout server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for GainAPIClient's base URL setting. */
    public String activitiesUrl() {
        return origin() + LIST;
    }

    public void stop() {
        http.stop(0);
    }

    /** The path of every request that reached this server (JSON, images, audio), oldest first. */
    public synchronized List<String> requested() {
        return new ArrayList<>(requested);
    }

    /** The X-Sdk-Api-Key header of the latest /v1/ request, or null if it had none (or none came). */
    public synchronized String lastApiKey() {
        return lastApiKey;
    }

    private String origin() {
        return "http://127.0.0.1:" + port();
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath();
            String key = ex.getRequestHeaders().getFirst(KEY_HEADER);
            synchronized (this) {
                requested.add(path);
                if (path.startsWith("/v1/")) lastApiKey = key;
            }
            if (path.equals(LIST) || path.startsWith(LIST + "/")) {
                JsonElement json;
                if (key == null || key.isBlank()) {
                    code = 401;
                    json = error("missing " + KEY_HEADER);
                } else if (path.equals(LIST)) {
                    json = list();
                } else {
                    json = detail(path.substring(LIST.length() + 1));
                    if (json == null) {
                        code = 404;
                        json = error("no self guided activity " + path.substring(LIST.length() + 1));
                    }
                }
                body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            } else if (path.matches("/img/[\\w-]+\\.png")) {
                type = "image/png";
                body = png(path.substring(5, path.length() - 4));
            } else if (path.matches("/audio/[\\w-]+\\.mp3")) {
                type = "audio/wav";
                body = wav(path.substring(7, path.length() - 4));
            } else {
                code = 404;
                body = GSON.toJson(error("unknown path " + path)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = GSON.toJson(error("server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }

    /** {"self_guided_activities": [{"id", "workout": {id, name, description, image_url, duration, level, body_focus}}]} */
    private JsonObject list() {
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("activities")) {
            JsonObject activity = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", activity.get("id"));
            item.add("workout", pick(activity.get("workout"),
                    "id", "name", "description", "image_url", "duration", "level", "body_focus"));
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("self_guided_activities", resolve(items));
        return o;
    }

    /** {"self_guided_activity": {"id", "workout": {id, name, description, image_url, is_yoga, phases}}}, or null. */
    private JsonObject detail(String id) {
        for (JsonElement e : data.getAsJsonArray("activities")) {
            JsonObject activity = e.getAsJsonObject();
            if (!activity.get("id").getAsString().equals(id)) continue;
            JsonObject item = new JsonObject();
            item.add("id", activity.get("id"));
            item.add("workout", pick(activity.get("workout"),
                    "id", "name", "description", "image_url", "is_yoga", "phases"));
            JsonObject o = new JsonObject();
            o.add("self_guided_activity", resolve(item));
            return o;
        }
        return null;
    }

    /** The named keys of an object that has them; a JSON null stays null. */
    private static JsonElement pick(JsonElement from, String... keys) {
        if (from == null || !from.isJsonObject()) return from;
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (from.getAsJsonObject().has(key)) o.add(key, from.getAsJsonObject().get(key));
        }
        return o;
    }

    /** A copy with "/paths" made absolute and each set's "exercise": "e1" replaced by exercises.e1. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(origin() + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (entry.getKey().equals("exercise") && v.isJsonPrimitive()) {
                    v = data.getAsJsonObject("exercises").get(v.getAsString());
                    if (v == null) throw new IllegalStateException("no exercise " + entry.getValue());
                }
                o.add(entry.getKey(), resolve(v));
            }
            return o;
        }
        return e;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    /** A 32x32 PNG filled with one colour picked from the name. */
    static byte[] png(String name) {
        int size = 32;
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, java.awt.Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f));
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, size, size, pixels, 0, size);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A 0.1 s, 8 kHz, 8-bit mono WAV tone whose pitch depends on the name. */
    static byte[] wav(String name) {
        int rate = 8000;
        int samples = rate / 10;
        double hz = 300 + (name.hashCode() & 0x1ff);
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples);
        b.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16);
        b.putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            b.put((byte) (128 + 40 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return b.array();
    }

    /** The given file, else /stubs/server/gain-data.json on the classpath (pom.xml adds stubs/server
     *  as a test resource directory), else stubs/server/gain-data.json under the cwd. */
    static JsonObject loadData(Path file) {
        try {
            if (file == null) {
                InputStream in = GainServer.class.getResourceAsStream("/stubs/server/gain-data.json");
                if (in != null) {
                    try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        return JsonParser.parseReader(r).getAsJsonObject();
                    }
                }
                file = Path.of("stubs", "server", "gain-data.json");
            }
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stand-in workout server's data", e);
        }
    }

    /** java -cp target/test-classes:&lt;deps&gt; stubs.server.GainServer [port=8089] [gain-data.json] */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        GainServer server = start(port, loadData(args.length > 1 ? Path.of(args[1]) : null));
        System.out.println(server.activitiesUrl());
    }
}
