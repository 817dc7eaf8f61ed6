package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on this machine that keeps its
 * data in memory, seeded from the JSON files in stubs/data (each file maps collection names to arrays of
 * records), and answers the paths the app's repositories build. Each part of the app registers its
 * endpoints in its own *Routes class. Tests and the start command run it in-process on a free port.
 */
public class ApiServer {

    /** One endpoint: returns the response body (any Gson-serialisable value), or a {@link Reply}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A response with its status code. */
    public static class Reply {
        public final int status;
        public final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Ends a handler with an error status and a {"detail": message} body. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String detail) {
            super(detail);
            this.status = status;
        }
    }

    /** The request a handler answers. */
    public class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final byte[] raw;
        final Matcher match;

        Call(String method, String path, Map<String, String> query, Map<String, List<String>> headers, byte[] raw,
             Matcher match) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.raw = raw;
            this.match = match;
        }

        /** The n-th group of the route's pattern. */
        public String arg(int n) {
            return match.group(n);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        public String text() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object (empty when there is none); a form body is read as fields. */
        public JsonObject json() {
            String text = text().trim();
            if (text.startsWith("{")) {
                return new JsonParser().parse(text).getAsJsonObject();
            }
            JsonObject form = new JsonObject();
            if (!text.isEmpty() && !text.startsWith("-")) {
                for (Map.Entry<String, String> e : parseQuery(text).entrySet()) {
                    form.addProperty(e.getKey(), e.getValue());
                }
            }
            return form;
        }

        /** The user whose token the Authorization header carries, or null. */
        public JsonObject user() {
            String auth = header("Authorization");
            if (auth == null) {
                return null;
            }
            String token = auth.substring(auth.indexOf(' ') + 1).trim();
            String userId = tokens.get(token);
            return userId == null ? null : find("users", userId);
        }

        /** The user of the token, or a 401 failure. */
        public JsonObject requireUser() {
            JsonObject user = user();
            if (user == null) {
                throw new Fail(401, "Authentication credentials were not provided.");
            }
            return user;
        }

        public int intQuery(String name, int fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Collections of records, by name ("users", "jobs", ...); each record has a string "id". */
    public final Map<String, JsonArray> data = new LinkedHashMap<>();
    /** Access tokens to user ids. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Every request, as "METHOD path?query", for tests and the start command's log. */
    public final List<String> log = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private HttpServer http;

    /** Loads the seed data (stubs/data, or the folder named by -Dapiserver.data) and the endpoints. */
    public ApiServer() throws IOException {
        this(new File(System.getProperty("apiserver.data", "stubs/data")));
    }

    public ApiServer(File dataDir) throws IOException {
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                    collection(e.getKey()).addAll(e.getValue().getAsJsonArray());
                }
            }
        }
        CoreRoutes.register(this);
        AuthRoutes.register(this);
        JobsRoutes.register(this);
        ApplicationsRoutes.register(this);
        ProfileRoutes.register(this);
        ReferRoutes.register(this);
        SettingsRoutes.register(this);
    }

    /** Starts on a free port of the loopback address. */
    public ApiServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The base URL the app is pointed at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Adds an endpoint; the pattern matches the path without the leading '/', e.g. "api/v4/job/(\\d+)/". */
    public void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathPattern), handler));
    }

    public JsonArray collection(String name) {
        return data.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The record of the collection whose "id" is the given one, or null. */
    public JsonObject find(String collection, String id) {
        for (JsonElement e : collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The record or a 404 failure. */
    public JsonObject require(String collection, String id) {
        JsonObject o = find(collection, id);
        if (o == null) {
            throw new Fail(404, "Not found.");
        }
        return o;
    }

    /** The records whose field equals the value. */
    public List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equalsIgnoreCase(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds the record with a new id and returns it. */
    public JsonObject insert(String collection, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", String.valueOf(ids.incrementAndGet()));
        }
        collection(collection).add(record);
        return record;
    }

    /** Copies the fields of the patch onto the record. */
    public static JsonObject merge(JsonObject record, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            record.add(e.getKey(), e.getValue());
        }
        return record;
    }

    /** A new access token for the user. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    /**
     * One page of the items, as {"meta": {"total_count", "limit", "offset", "next", "previous"}, key: items},
     * taking "limit" and "offset" from the query; "next" is the path of the next page, or null.
     */
    public JsonObject page(Call call, String key, List<JsonObject> items) {
        int limit = call.intQuery("limit", 20);
        int offset = call.intQuery("offset", 0);
        JsonArray slice = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) {
            slice.add(items.get(i));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("total_count", items.size());
        meta.addProperty("count", items.size());
        meta.addProperty("limit", limit);
        meta.addProperty("offset", offset);
        meta.addProperty("next", offset + limit < items.size() ? nextPage(call, limit, offset + limit) : null);
        meta.addProperty("previous", (String) null);
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        out.add(key, slice);
        return out;
    }

    private String nextPage(Call call, int limit, int offset) {
        Map<String, String> q = new LinkedHashMap<>(call.query);
        q.put("limit", String.valueOf(limit));
        q.put("offset", String.valueOf(offset));
        StringBuilder sb = new StringBuilder(call.path).append('?');
        for (Map.Entry<String, String> e : q.entrySet()) {
            sb.append(e.getKey()).append('=').append(encode(e.getValue())).append('&');
        }
        return sb.substring(0, sb.length() - 1);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        String rawQuery = ex.getRequestURI().getRawQuery();
        byte[] raw = readAll(ex.getRequestBody());
        String method = ex.getRequestMethod();
        synchronized (this) {
            log.add(method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
        }
        int status = 404;
        Object body = error("Not found.");
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (r.method.equals(method) && m.matches()) {
                Call call = new Call(method, path, parseQuery(rawQuery), ex.getRequestHeaders(), raw, m);
                try {
                    synchronized (this) {
                        Object result = r.handler.handle(call);
                        if (result instanceof Reply) {
                            status = ((Reply) result).status;
                            body = ((Reply) result).body;
                        } else {
                            status = 200;
                            body = result;
                        }
                    }
                } catch (Fail f) {
                    status = f.status;
                    body = error(f.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 500;
                    body = error(String.valueOf(e));
                }
                break;
            }
        }
        byte[] out = body instanceof byte[] ? (byte[]) body : body == null ? new byte[0] : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static JsonObject error(String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", detail);
        return o;
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> out = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) {
            return out;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.merge(decode(k), decode(v), (a, b) -> a + "," + b);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
