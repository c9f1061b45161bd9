// Stands in for the app's backend (the routes of interfaces/ProductApi, the payment pages and the wallet
// pages) on this machine, for the README's start command and for the tests, which start it in-process.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in server: JDK HttpServer on 127.0.0.1 (port 8089, or the system property stubserver.port),
 * data files from stubs/server/data (or the system property stubserver.data). Each start begins with fresh
 * in-memory state.
 */
public final class StubServer {
    static final Gson G = new Gson();
    static final Object LOCK = new Object();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    static HttpServer server;
    static ExecutorService pool;
    static String base;
    static JsonObject cfg;

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in backend listening on " + base);
    }

    public static synchronized void start() throws IOException {
        if (server != null) return;
        int port = Integer.getInteger("stubserver.port", 8089);
        base = "http://127.0.0.1:" + port;
        String dir = System.getProperty("stubserver.data", "stubs/server/data");
        cfg = JsonParser.parseString(read(dir + "/config.json").replace("{base}", base)).getAsJsonObject();
        JsonObject cat = JsonParser.parseString(read(dir + "/catalog.json").replace("{base}", base)).getAsJsonObject();
        synchronized (LOCK) {
            Api.reset(cat);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::serve);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    /** The server's own address, e.g. http://127.0.0.1:8089 (no trailing slash). */
    public static String baseUrl() {
        return base;
    }

    /** Test-only: marks a transaction paid (CAPTURED), as a real card gateway would. No HTTP route does this. */
    public static boolean markCaptured(String trackId) {
        synchronized (LOCK) {
            return Api.capture(trackId);
        }
    }

    /** Test-only: whether a push token is subscribed (User/Subscribe), for checks from test code. */
    public static boolean isSubscribed(String token) {
        synchronized (LOCK) {
            return Api.subs.containsKey(token);
        }
    }

    static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        try {
            synchronized (LOCK) {
                if (path.startsWith("/pages/")) {
                    Pages.payment(ex, path.substring(7), q);
                } else if (path.startsWith("/wallet/")) {
                    Pages.wallet(ex, path.substring(8), q);
                } else if (path.startsWith("/img/")) {
                    send(ex, 200, "image/png", PNG);
                } else {
                    byte[] in = ex.getRequestBody().readAllBytes();
                    String text = new String(in, StandardCharsets.UTF_8).trim();
                    boolean get = ex.getRequestMethod().equalsIgnoreCase("GET");
                    JsonObject body = get && text.isEmpty() ? null : JsonParser.parseString(text.isEmpty() ? "{}" : text).getAsJsonObject();
                    String[] seg = path.split("/");
                    String route = seg.length < 2 ? "" : seg[seg.length - 2] + "/" + seg[seg.length - 1];
                    JsonObject hp = new JsonObject();
                    for (String h : new String[]{"deviceid", "userid", "countrycode", "language"})
                        hp.addProperty(h, ex.getRequestHeaders().getFirst(h));
                    JsonObject res = Api.handle(route.toLowerCase(), body, q, hp);
                    if (res == null) send(ex, 404, "application/json", "{\"message\":\"No such route\"}".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, "application/json; charset=utf-8", G.toJson(res).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static void redirect(HttpExchange ex, String url) throws IOException {
        ex.getResponseHeaders().set("Location", url);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            m.put(dec(i < 0 ? p : p.substring(0, i)).toLowerCase(), i < 0 ? "" : dec(p.substring(i + 1)));
        }
        return m;
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    /** A JSON object from key/value pairs; values go through Gson. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            j.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE
                    : kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return j;
    }

    /** The member named k (ignoring case) as text, "" when missing or null. */
    static String s(JsonObject j, String k) {
        JsonElement e = get(j, k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static JsonElement get(JsonObject j, String k) {
        if (j == null) return null;
        if (j.has(k)) return j.get(k);
        for (Map.Entry<String, JsonElement> e : j.entrySet())
            if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
        return null;
    }

    static JsonObject obj(JsonObject j, String k) {
        JsonElement e = get(j, k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject j, String k) {
        JsonElement e = get(j, k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
