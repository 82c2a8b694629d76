// Stands in for the bank's servers on this machine: the identity server (sign-in) and the bank API,
// both on one HTTP server at 127.0.0.1:PORT, answering from an in-memory bank (see Bank).
// Start: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.StandInServer
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    /** The port the app's config assets name (serverURL and identityConfig.baseURL = http://127.0.0.1:8089). */
    public static final int PORT = 8089;
    public static final String HOST = "127.0.0.1";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Bank bank;
    /** The analytics hits the app sent (the Piwik collector under /analytics/piwik.php). */
    public final PiwikCollector analytics = new PiwikCollector();
    private final Identity identity;
    private final BankApi api;
    private final HttpServer http;

    private StandInServer(Bank bank, int port) throws IOException {
        this.bank = bank;
        this.identity = new Identity(bank);
        this.api = new BankApi(bank, identity);
        this.http = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    /** Starts a server on the given port (0 = any free port) with a freshly seeded bank. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(Bank.seeded(), port);
        s.http.start();
        return s;
    }

    /**
     * A sign-in of the user elsewhere that waits for approval on the user's device: {confirmation id, secret} for
     * the push, and the request's status later (PENDING, SECRET_OK, DECIDED, APPROVED or DECLINED).
     */
    public String[] outOfBandRequest(String username, String location) {
        Identity.OutOfBand o = identity.startOutOfBand(bank.userByName(username), location);
        return new String[]{o.id, o.secret};
    }
    public String outOfBandStatus(String confirmationId) { return identity.outOfBand.get(confirmationId).status; }

    /** The identity server ends the user's sign-in sessions (timed out, or signed out by an administrator). */
    public void endSessions(String username) { identity.endSessions(bank.userByName(username)); }
    /** The user's contacts at the contact manager: each name with its IBAN. */
    public java.util.Map<String, String> contactsOf(Bank.User u) { return api.contactsOf(u); }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://" + HOST + ":" + port(); }
    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Stand-in server on " + s.baseUrl() + " (users: ana/Passw0rd1, marco/Passw0rd2; lena unregistered)");
    }

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastServed;

    /** Whether no request is being served and none came for {@code millis}: the app's calls have ended. */
    public boolean quietFor(long millis) { return inFlight.get() == 0 && System.currentTimeMillis() - lastServed >= millis; }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastServed = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Res res;
        Req req = null;
        try {
            req = new Req(ex);
            res = identity.handle(req);
            if (res == null) res = analytics.handle(req);
            if (res == null) res = api.handle(req);
            if (res == null) res = Res.json(404, obj("error", "not_found", "message", "No stand-in for " + req.method + " " + req.path));
            System.out.println(req.method + " " + req.path + " -> " + res.status);
        } catch (Fail f) {
            res = Res.json(f.status, f.body);
            res.headers.putAll(f.headers);
            if (req != null) System.out.println(req.method + " " + req.path + " -> " + res.status + " " + f.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.json(500, obj("error", "server_error", "message", String.valueOf(e)));
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        byte[] body = res.body == null ? new byte[0] : res.body;
        boolean empty = body.length == 0 || res.status == 204 || res.status == 304;
        ex.sendResponseHeaders(res.status, empty ? -1 : body.length);
        if (!empty) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        ex.close();
    }

    // ------------------------------------------------------------------ request / response

    /** A request as handlers see it: method, decoded path, query and form parameters, body. */
    static final class Req {
        final String method, path, body;
        final Map<String, List<String>> query, form;
        final com.sun.net.httpserver.Headers headers;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            query = params(ex.getRequestURI().getRawQuery());
            headers = ex.getRequestHeaders();
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String ct = String.valueOf(headers.getFirst("Content-Type"));
            boolean json = body.trim().startsWith("{") || body.trim().startsWith("[");
            form = !json && (ct.contains("x-www-form-urlencoded") || body.contains("=")) ? params(body) : new LinkedHashMap<>();
        }

        /** The groups of the first match of regex in the path, for this method; null if none. */
        String[] at(String m, String regex) {
            if (!method.equals(m)) return null;
            Matcher x = PATTERNS.computeIfAbsent(regex, Pattern::compile).matcher(path);
            if (!x.find()) return null;
            String[] g = new String[x.groupCount() + 1];
            for (int i = 0; i <= x.groupCount(); i++) g[i] = x.group(i);
            return g;
        }

        String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim());
            return out;
        }
        String f(String name) { List<String> v = form.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        String header(String name) { return headers.getFirst(name); }

        JsonElement json() {
            if (body.isBlank()) throw new Fail(400, obj("message", "A JSON body is required"));
            try { return JsonParser.parseString(body); }
            catch (RuntimeException e) { throw new Fail(400, obj("message", "Body is not JSON: " + e.getMessage())); }
        }
        JsonObject jsonObject() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Fail(400, obj("message", "A JSON object is required"));
            return e.getAsJsonObject();
        }
    }

    private static final Map<String, Pattern> PATTERNS = new ConcurrentHashMap<>();

    static Map<String, List<String>> params(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Res json(int status, JsonElement e) { return new Res(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8)); }
        static Res ok(JsonElement e) { return json(200, e); }
        static Res noContent() { return new Res(204, null, null); }
        static Res bytes(String type, byte[] b) { return new Res(200, type, b); }
        Res header(String k, String v) { headers.put(k, v); return this; }
    }

    /** Thrown by handlers to answer with an error status and body. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();
        Fail(int status, JsonElement body) { super(String.valueOf(body)); this.status = status; this.body = body; }
        static Fail notFound(String what) { return new Fail(404, obj("message", what + " not found", "key", "NOT_FOUND")); }
        static Fail bad(String msg) { return new Fail(400, obj("message", msg, "key", "BAD_REQUEST")); }
    }

    // ------------------------------------------------------------------ JSON helpers

    /** A JSON object from name/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(el(o));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            ((Map<?, ?>) v).forEach((k, x) -> o.add(String.valueOf(k), el(x)));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject sub(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }
}
