// Stand-in for the app's backend: answers every endpoint of networking/api/ApiService.java
// (api/v1, museum/api/v1, tours/api/v1 and the demo "character" paths) over the data file
// backend/data.json, serves the media it lists under /media/ and stands in for the Google
// Directions web API at maps/api/directions/json (see Geo). Plain JDK HTTP server + Gson.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern TOUR_ZIP = Pattern.compile("tour-(\\d+)\\.zip");
    private static final List<String> TOUR_KEYS = List.of("id", "tour_name", "tour_banner_image", "tour_format",
            "tour_price", "tour_type", "tour_total_time", "is_ticket", "city_id", "language_id", "created_at", "updated_at");
    private static final List<String> USER_KEYS = List.of("id", "mobile_no", "name", "email", "image", "language_id",
            "device_type", "status", "tenant_id", "created_at", "updated_at");

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject data;
    private final Media media = new Media();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A request's path (no leading slash), its query/form/multipart fields, uploaded file and bearer token. */
    private static final class Req {
        String path, token, fileName;
        byte[] file;
        final Map<String, String> p = new HashMap<>();
    }

    /** An error answer: {"meta":{"status_code","message"}} with this HTTP code. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live data; edits (e.g. branding or version) apply to the next request. */
    public JsonObject data() {
        return data;
    }

    /** Sets a value at a dotted path of the data, e.g. set("version.android.latest_version", "1.2"). */
    public synchronized void set(String path, Object value) {
        String[] keys = path.split("\\.");
        JsonObject o = data;
        for (int i = 0; i < keys.length - 1; i++) o = o.getAsJsonObject(keys[i]);
        o.add(keys[keys.length - 1], GSON.toJsonTree(value));
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Req r = parse(ex);
            if (r.path.startsWith("media/")) {
                String name = r.path.substring(6);
                Matcher zip = TOUR_ZIP.matcher(name);
                if (zip.matches()) {
                    synchronized (this) {
                        JsonObject t = byId("tours", Integer.parseInt(zip.group(1)));
                        body = t == null ? null : tourZip(t);
                    }
                } else {
                    body = media.get(name);
                }
                if (body == null) throw new Fail(404, "Media not found");
                type = Media.type(name);
            } else if (r.path.equals("maps/api/directions/json")) {
                // If Geo.directions throws, the catch blocks below answer with this server's meta
                // envelope and the Fail's code or 500. The Google Directions API instead reports a
                // bad request in a top-level status field, such as INVALID_REQUEST.
                body = GSON.toJson(Geo.directions(r.p)).getBytes(StandardCharsets.UTF_8);
            } else {
                JsonElement out;
                synchronized (this) {
                    out = route(r);
                }
                body = GSON.toJson(absolute(out)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            code = f.code;
            body = GSON.toJson(envelope(f.code, f.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            body = GSON.toJson(envelope(500, "Server error: " + e, null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        }
        ex.close();
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        form(ex.getRequestURI().getRawQuery(), r.p);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ") && auth.length() > 7) r.token = auth.substring(7).trim();
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (ct.startsWith("multipart/") && b.find()) multipart(body, b.group(1), r);
        else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8), r.p);
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip CRLF (or the closing "--")
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                r.fileName = fileName;
                r.file = content;
            } else if (name != null) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?<![A-Za-z])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Copies the answer with every "media/..." string made absolute on this server's base. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), absolute(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("media/")) {
            return new JsonPrimitive(baseUrl() + e.getAsString());
        }
        return e;
    }

    private static JsonObject envelope(int code, String message, JsonElement payload) {
        JsonObject meta = new JsonObject();
        meta.addProperty("status_code", code);
        meta.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("meta", meta);
        if (payload != null) o.add("data", payload);
        return o;
    }

    private static JsonObject ok(String message, JsonElement payload) {
        return envelope(200, message, payload);
    }

    // ---- field and data helpers ----

    private static String str(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    /** An int field; missing, empty or "null" gives def, other non-numbers a 400. */
    private static int num(Map<String, String> p, String k, int def) {
        String v = str(p, k);
        if (v.isEmpty() || v.equals("null")) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "Invalid " + k);
        }
    }

    private static String s(JsonObject o, String k, String def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def;
    }

    private static int n(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static double d(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    private JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject byId(String key, int id) {
        for (JsonObject o : objects(list(key))) if (n(o, "id") == id) return o;
        return null;
    }

    private JsonObject need(String key, int id, String what) {
        JsonObject o = byId(key, id);
        if (o == null) throw new Fail(400, what + " not found");
        return o;
    }

    private static boolean contains(JsonArray a, int id) {
        if (a != null) for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsInt() == id) return true;
        return false;
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static JsonObject copy(JsonObject from, List<String> keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    private static String baseName(String url) {
        return url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
    }

    private JsonObject user(Req r, boolean required) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        JsonObject u = id == null ? null : byId("users", id);
        if (u == null && required) {
            throw new Fail(401, r.token == null ? "Unauthenticated: please log in" : "Session expired, please log in again");
        }
        return u;
    }

    private JsonObject userOut(JsonObject u, String token) {
        JsonObject o = copy(u, USER_KEYS);
        o.addProperty("token", token);
        o.addProperty("is_new", s(u, "name", "").isEmpty() ? 1 : 0);
        return o;
    }

    // ---- router ----

    private JsonElement route(Req r) {
        if (r.path.equals("character")) {
            JsonObject o = new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("count", list("characters").size());
            o.add("info", info);
            o.add("results", list("characters"));
            return o;
        }
        if (r.path.startsWith("character/")) {
            JsonObject c = byId("characters", Integer.parseInt(r.path.substring(10).replaceAll("\\D", "0")));
            if (c == null) throw new Fail(404, "Character not found");
            return c;
        }
        int at = r.path.indexOf("api/v1/");
        String module = at < 0 ? "?" : r.path.substring(0, at);
        if (!module.isEmpty() && !module.equals("museum/") && !module.equals("tours/")) throw new Fail(404, "Not found: " + r.path);
        String name = r.path.substring(at + 7);
        switch (name) {
            case "login": return login(r, false);
            case "resend-otp": return login(r, true);
            case "verify-otp": return verifyOtp(r);
            case "dummy-login": return dummyLogin(r);
            case "edit-profile": return editProfile(r);
            case "logout":
                user(r, true);
                tokens.remove(r.token);
                return ok("Logged out successfully", null);
            case "branding": // no branding set up: answered, but with a meta status that is not 200
                return data.get("branding") instanceof JsonObject ? ok("Branding", data.get("branding"))
                        : envelope(404, "Branding is not set up for this app", null);
            case "version": return version(r);
            case "languages": return ok("Languages", list("languages"));
            case "pages": return page(r);
            case "cities": return ok("Cities", cities());
            case "city-details": return ok("City details", cityOut(need("cities", num(r.p, "id", 0), "City")));
            case "museum-info": return museumInfo(r);
            case "tour-list": return tourList(r, module.equals("museum/") ? museumFilter(r) : typeFilter(str(r.p, "tour_type")));
            case "all-tour-list": return tourList(r, t -> true);
            case "tour-details":
                return ok("Tour details", tourDetail(need("tours", num(r.p, "tour_id", 0), "Tour"), user(r, false), null));
            case "qr-tour-details": return qrTour(r);
            case "my-tours": return myTours(r, false);
            case "favourite-tours": return myTours(r, true);
            case "tour-favourite": return favourite(r);
            case "tour-device": return tourDevice(r);
            case "apply-promocode": return ok("Promo code applied", promo(r, user(r, false)));
            case "buy-tour": return buyTour(r);
            case "buy-package": return buyPackage(r);
            case "packages": return packages(r);
            case "package-details": return ok("Package details", packageOut(need("packages", num(r.p, "id", 0), "Package"), user(r, false)));
            case "point-of-interest": return poi(r);
            case "events": return ok("Events", byCity("events", r));
            case "event-details": return ok("Event details", need("events", num(r.p, "event_id", 0), "Event"));
            case "exhibition": return ok("Exhibitions", byCity("exhibitions", r));
            case "exhibition-details": return ok("Exhibition details", need("exhibitions", num(r.p, "exhibition_id", 0), "Exhibition"));
            case "gallery-list": return galleryList(r);
            case "gallery-step-one": return galleryStepOne(r);
            case "gallery-step-two": return ok("Gallery steps", stepOptions(gallery(r), 2, num(r.p, "parent_id", 0)));
            case "gallery-step-three": return ok("Gallery steps", stepOptions(gallery(r), 3, num(r.p, "parent_id", 0)));
            case "gallery-details": return galleryDetails(r);
            case "gallery-filter": return galleryFilter(r);
            case "gallery-art-details": return artDetails(r);
            case "tours-analytics": return analytics(r, "tour_views", false);
            case "tours-points-analytics": return analytics(r, "point_views", true);
            case "tours-points-qr-logs": return analytics(r, "qr_scans", true);
            default: throw new Fail(404, "Not found: " + r.path);
        }
    }

    // ---- account ----

    /** login and resend-otp: issue a fresh 4-digit OTP for the number (the previous one stops working). */
    private JsonElement login(Req r, boolean resend) {
        String mobile = str(r.p, "mobile_no");
        if (mobile.replaceAll("\\D", "").length() < 5) throw new Fail(400, "Please enter a valid mobile number");
        if (resend && !otps.containsKey(mobile)) throw new Fail(400, "No OTP was requested for this number");
        int otp = 1000 + random.nextInt(9000);
        otps.put(mobile, otp);
        JsonObject u = userByMobile(mobile);
        JsonObject o = new JsonObject();
        o.addProperty("id", u == null ? 0 : n(u, "id"));
        o.addProperty("otp", otp);
        o.addProperty("is_new", u == null || s(u, "name", "").isEmpty() ? 1 : 0);
        return ok(resend ? "OTP resent successfully" : "OTP sent successfully", o);
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject u : objects(list("users"))) if (s(u, "mobile_no", "").equals(mobile)) return u;
        return null;
    }

    private JsonObject userFor(String mobile, String deviceType) {
        JsonObject u = userByMobile(mobile);
        if (u == null) {
            int id = 1;
            for (JsonObject o : objects(list("users"))) id = Math.max(id, n(o, "id") + 1);
            u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("mobile_no", mobile);
            u.addProperty("name", "");
            u.addProperty("email", "");
            u.addProperty("image", "");
            u.addProperty("language_id", 0);
            u.addProperty("status", "active");
            u.addProperty("created_at", LocalDate.now().toString());
            list("users").add(u);
        }
        if (!deviceType.isEmpty()) u.addProperty("device_type", deviceType);
        return u;
    }

    private JsonObject session(JsonObject u, String message) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, n(u, "id"));
        return ok(message, userOut(u, token));
    }

    private JsonElement verifyOtp(Req r) {
        String mobile = str(r.p, "mobile_no");
        Integer expected = otps.get(mobile);
        if (expected == null) throw new Fail(400, "No OTP was requested for this number");
        if (!str(r.p, "otp").equals(String.valueOf(expected))) throw new Fail(400, "Invalid OTP");
        otps.remove(mobile);
        JsonObject u = userFor(mobile, "");
        u.addProperty("device_token", str(r.p, "device_token"));
        return session(u, "OTP verified successfully");
    }

    private JsonElement dummyLogin(Req r) {
        String mobile = str(r.p, "mobile_no");
        if (!mobile.equals(s(data, "guest_mobile_no", ""))) throw new Fail(400, "Guest login is not available for this number");
        JsonObject u = userFor(mobile, str(r.p, "device_type"));
        u.addProperty("device_id", str(r.p, "device_id"));
        return session(u, "Logged in as guest");
    }

    private JsonElement editProfile(Req r) {
        JsonObject u = user(r, true);
        String name = str(r.p, "name"), email = str(r.p, "email");
        int language = num(r.p, "language_id", 0);
        if (name.isEmpty()) throw new Fail(400, "Please enter your name");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid email");
        if (language != 0 && byId("languages", language) == null) throw new Fail(400, "Language not found");
        u.addProperty("name", name);
        u.addProperty("email", email);
        if (language != 0) u.addProperty("language_id", language);
        if (r.file != null && r.file.length > 0) {
            String ext = r.fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".jpg";
            String file = "upload-" + n(u, "id") + "-" + System.currentTimeMillis() + ext.toLowerCase();
            media.put(file, r.file);
            u.addProperty("image", "media/" + file);
        }
        u.addProperty("updated_at", LocalDate.now().toString());
        return ok("Profile updated successfully", userOut(u, r.token));
    }

    // ---- app settings ----

    private JsonElement version(Req r) {
        String sent = str(r.p, "app_version"), device = str(r.p, "device_type").isEmpty() ? "android" : str(r.p, "device_type");
        if (sent.isEmpty()) throw new Fail(400, "app_version is required");
        JsonObject v = data.getAsJsonObject("version").getAsJsonObject(device.toLowerCase());
        if (v == null) throw new Fail(400, "Unknown device type");
        boolean terminated = compare(sent, s(v, "minimum_version", "0")) < 0;
        boolean deprecated = !terminated && compare(sent, s(v, "latest_version", "0")) < 0;
        JsonObject o = new JsonObject();
        o.addProperty("id", n(v, "id"));
        o.addProperty("app_version", s(v, "latest_version", sent));
        o.addProperty("device_type", device);
        o.addProperty("is_deprecated", deprecated ? 1 : 0);
        o.addProperty("is_terminated", terminated ? 1 : 0);
        o.addProperty("message", terminated ? s(v, "terminated_message", "") : deprecated ? s(v, "deprecated_message", "") : "App is up to date");
        o.addProperty("tenant_id", n(v, "tenant_id"));
        return ok("Version checked", o);
    }

    /** Compares dotted version numbers ("1.10" > "1.9"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonElement page(Req r) {
        for (JsonObject p : objects(list("pages"))) if (s(p, "url_slug", "").equals(str(r.p, "url_slug"))) return ok("Page", p);
        throw new Fail(400, "Page not found");
    }

    // ---- cities, museum info ----

    private JsonArray cities() {
        List<JsonObject> all = objects(list("cities"));
        all.removeIf(c -> !s(c, "status", "active").equals("active"));
        all.sort(Comparator.comparingInt(c -> n(c, "sequence")));
        JsonArray out = new JsonArray();
        for (JsonObject c : all) out.add(cityOut(c));
        return out;
    }

    private JsonObject cityOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        int count = 0;
        for (JsonObject p : objects(list("packages"))) if (n(p, "city_id") == n(c, "id")) count++;
        o.addProperty("package_count", count);
        return o;
    }

    private JsonElement museumInfo(Req r) {
        int city = num(r.p, "city_id", 0);
        List<JsonObject> infos = objects(list("museum_info"));
        JsonObject info = infos.stream().filter(i -> city == 0 || n(i, "city_id") == city).findFirst().orElse(null);
        if (info == null) throw new Fail(400, "No museum information for this city");
        JsonObject o = info.deepCopy();
        JsonObject u = user(r, false);
        JsonArray tours = new JsonArray();
        for (JsonObject t : objects(list("tours"))) {
            if (n(t, "tour_type") == 1 && n(t, "city_id") == n(info, "city_id")) tours.add(tourItem(t, u));
        }
        o.add("audio_tour_list", tours);
        return ok("Museum info", o);
    }

    // ---- tours ----

    private Predicate<JsonObject> museumFilter(Req r) {
        int format = num(r.p, "tour_format", 0);
        return t -> n(t, "tour_type") == 1 && (format == 0 || s(t, "tour_format", "").equals(String.valueOf(format)));
    }

    /** tour_type "museum" = type 1, "gps" = type 2; anything else lists both. */
    private static Predicate<JsonObject> typeFilter(String type) {
        int wanted = type.equals("museum") ? 1 : type.equals("gps") ? 2 : 0;
        return t -> wanted == 0 || n(t, "tour_type") == wanted;
    }

    private JsonElement tourList(Req r, Predicate<JsonObject> filter) {
        int city = num(r.p, "city_id", 0), language = num(r.p, "language_id", 0);
        JsonObject u = user(r, false);
        JsonArray out = new JsonArray();
        for (JsonObject t : objects(list("tours"))) {
            if ((city == 0 || n(t, "city_id") == city) && (language == 0 || n(t, "language_id") == language) && filter.test(t)) {
                out.add(tourItem(t, u));
            }
        }
        return ok(out.size() == 0 ? "No tours found" : "Tours", out);
    }

    private JsonObject tour(int id) {
        return need("tours", id, "Tour");
    }

    private boolean isBought(JsonObject u, JsonObject t) {
        if (u == null) return false;
        int id = n(t, "id");
        for (JsonObject b : objects(u.getAsJsonArray("tours_bought"))) if (n(b, "tour_id") == id) return true;
        for (JsonObject b : objects(u.getAsJsonArray("packages_bought"))) {
            JsonObject p = byId("packages", n(b, "package_id"));
            if (p != null && contains(p.getAsJsonArray("tour_ids"), id)
                    && !LocalDate.parse(s(b, "expiry_date", "2000-01-01")).isBefore(LocalDate.now())) return true;
        }
        return false;
    }

    private static double distanceKm(JsonObject t) {
        List<JsonObject> pts = objects(t.getAsJsonArray("points"));
        if (n(t, "tour_type") != 2 || pts.size() < 2) return 0;
        double m = 0;
        for (int i = 1; i < pts.size(); i++) m += meters(pts.get(i - 1), pts.get(i));
        if (n(t, "is_circular") == 1) m += meters(pts.get(pts.size() - 1), pts.get(0));
        return Math.round(m / 10) / 100.0;
    }

    private static double meters(JsonObject a, JsonObject b) {
        return Geo.meters(d(a, "lat"), d(a, "lng"), d(b, "lat"), d(b, "lng"));
    }

    /** A row of a tour list (the app's Tour). */
    private JsonObject tourItem(JsonObject t, JsonObject u) {
        JsonObject o = copy(t, TOUR_KEYS);
        o.addProperty("is_favourite", u != null && contains(u.getAsJsonArray("favourites"), n(t, "id")) ? 1 : 0);
        o.addProperty("is_bought", isBought(u, t));
        o.addProperty("total_points", objects(t.getAsJsonArray("points")).size());
        o.addProperty("tour_total_distance", distanceKm(t));
        return o;
    }

    /** The full tour (the app's TourData), media ids and names, polylines and zip filled in. */
    private JsonObject tourDetail(JsonObject t, JsonObject u, JsonObject returnData) {
        int tid = n(t, "id");
        boolean gps = n(t, "tour_type") == 2 || n(t, "coordinate_available") == 1;
        JsonObject o = t.deepCopy();
        o.remove("points");
        o.remove("map_images");
        List<JsonObject> pts = objects(t.getAsJsonArray("points"));
        JsonArray outPoints = new JsonArray();
        for (int i = 0; i < pts.size(); i++) {
            JsonObject p = pts.get(i), q = new JsonObject();
            int pid = n(p, "id");
            q.addProperty("id", pid);
            q.addProperty("point_name", s(p, "point_name", ""));
            q.addProperty("point_description", s(p, "point_description", ""));
            q.addProperty("point_number", s(p, "point_number", String.valueOf(i + 1)));
            q.addProperty("sequence", i + 1);
            JsonArray pm = new JsonArray();
            int k = 1;
            for (JsonObject m : objects(p.getAsJsonArray("media"))) pm.add(pointMedia(m, tid, pid, pid * 10 + k++));
            q.add("point_media", pm);
            q.addProperty("direction_mode", s(t, "type_of_walk", "walking"));
            // a point's route (line and audio) is the walk from it to the next point; a circular tour's last goes back to the first
            JsonObject to = i < pts.size() - 1 ? pts.get(i + 1) : n(t, "is_circular") == 1 && pts.size() > 1 ? pts.get(0) : null;
            if (gps) {
                q.addProperty("point_latitude", s(p, "lat", ""));
                q.addProperty("point_longitude", s(p, "lng", ""));
                q.addProperty("radius", p.has("radius") ? n(p, "radius") : 50);
                q.addProperty("overview_polyline", to == null ? ""
                        : Geo.encode(List.of(new double[]{d(p, "lat"), d(p, "lng")}, new double[]{d(to, "lat"), d(to, "lng")})));
            }
            if (p.has("route_audio") && to != null) {
                JsonObject ra = new JsonObject();
                ra.addProperty("media_type", "audio");
                ra.addProperty("media_url", s(p, "route_audio", ""));
                ra.addProperty("name", "Route to " + s(to, "point_name", ""));
                JsonObject route = pointMedia(ra, tid, pid, pid * 10 + 9);
                route.addProperty("isRouteAudio", true);
                q.add("route_audio", route);
            }
            q.addProperty("old_tour_id", tid);
            q.addProperty("old_point_id", pid);
            outPoints.add(q);
        }
        o.add("tour_points", outPoints);
        JsonArray maps = new JsonArray();
        int mi = 1;
        for (JsonObject m : objects(t.getAsJsonArray("map_images"))) {
            JsonObject q = new JsonObject();
            String url = s(m, "media_url", "");
            Matcher size = Pattern.compile("-(\\d+)x(\\d+)\\.").matcher(url);
            boolean sized = size.find();
            q.addProperty("tour_id", tid);
            q.addProperty("id", tid * 10 + mi++);
            q.addProperty("location", s(m, "location", ""));
            q.addProperty("media_url", url);
            q.addProperty("media_name", baseName(url));
            q.addProperty("media_width", sized ? size.group(1) : "320");
            q.addProperty("media_height", sized ? size.group(2) : "240");
            JsonArray mp = new JsonArray();
            for (JsonObject p : objects(m.getAsJsonArray("points"))) {
                JsonObject x = new JsonObject();
                x.addProperty("point_id", n(p, "point_id"));
                for (JsonObject tp : objects(outPoints)) if (n(tp, "id") == n(p, "point_id")) x.add("point_number", tp.get("point_number"));
                x.addProperty("x_coordinate", s(p, "x", "0"));
                x.addProperty("y_coordinate", s(p, "y", "0"));
                mp.add(x);
            }
            q.add("points", mp);
            maps.add(q);
        }
        o.add("map_images", maps);
        for (JsonObject m : objects(o.getAsJsonArray("tour_media"))) {
            m.addProperty("media_name", baseName(s(m, "media", "")));
            m.addProperty("tour_id", tid);
        }
        o.addProperty("tour_banner_image_name", baseName(s(t, "tour_banner_image", "")));
        o.addProperty("intro_audio_name", baseName(s(t, "intro_audio", "")));
        o.addProperty("total_points", pts.size());
        o.addProperty("tour_total_distance", distanceKm(t));
        o.addProperty("coordinate_available", gps);
        o.addProperty("is_favourite", u != null && contains(u.getAsJsonArray("favourites"), tid) ? 1 : 0);
        o.addProperty("is_bought", isBought(u, t));
        o.addProperty("media_zip", "media/tour-" + tid + ".zip");
        o.addProperty("zip_size", media.zip(mediaNames(o)).length);
        if (returnData != null) o.add("returnData", returnData);
        return o;
    }

    private JsonObject pointMedia(JsonObject m, int tid, int pid, int id) {
        JsonObject o = new JsonObject();
        String url = s(m, "media_url", "");
        byte[] bytes = media.get(baseName(url));
        o.addProperty("tour_id", tid);
        o.addProperty("id", id);
        o.addProperty("media_name", baseName(url));
        o.addProperty("media_type", s(m, "media_type", ""));
        o.addProperty("media_url", url);
        o.addProperty("name", s(m, "name", ""));
        o.addProperty("size", String.valueOf(bytes == null ? 0 : bytes.length));
        o.addProperty("point_id", pid);
        o.addProperty("isRouteAudio", false);
        JsonArray slides = new JsonArray();
        int k = 1;
        for (JsonObject sl : objects(m.getAsJsonArray("slides"))) {
            JsonObject a = new JsonObject();
            int sid = id * 10 + k++;
            a.addProperty("id", sid);
            a.addProperty("point_media_id", id);
            a.addProperty("start_time", s(sl, "start_time", "0"));
            a.addProperty("end_time", s(sl, "end_time", "0"));
            JsonArray imgs = new JsonArray();
            int j = 1;
            for (JsonElement img : sl.getAsJsonArray("images")) {
                JsonObject x = new JsonObject();
                x.addProperty("id", sid * 10 + j++);
                x.addProperty("image_name", baseName(img.getAsString()));
                x.addProperty("image_url", img.getAsString());
                x.addProperty("time_slot_id", sid);
                imgs.add(x);
            }
            a.add("media_images", imgs);
            slides.add(a);
        }
        o.add("audio_images", slides);
        return o;
    }

    /** Every file name under media/ that a tour detail refers to (the zip's contents). */
    private static Set<String> mediaNames(JsonElement e) {
        Set<String> names = new LinkedHashSet<>();
        collect(e, names);
        names.removeIf(n -> n.endsWith(".zip"));
        return names;
    }

    private static void collect(JsonElement e, Set<String> names) {
        if (e.isJsonObject()) for (JsonElement x : e.getAsJsonObject().entrySet().stream().map(Map.Entry::getValue).toList()) collect(x, names);
        else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collect(x, names);
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("media/")) names.add(e.getAsString().substring(6));
    }

    private byte[] tourZip(JsonObject t) {
        return media.zip(mediaNames(tourDetail(t, null, null)));
    }

    private JsonElement qrTour(Req r) {
        int point = num(r.p, "point_id", 0), language = num(r.p, "language_id", 0);
        JsonObject found = null;
        for (JsonObject t : objects(list("tours"))) {
            for (JsonObject p : objects(t.getAsJsonArray("points"))) {
                if (n(p, "id") == point && (found == null || n(t, "language_id") == language)) found = t;
            }
        }
        if (found == null) throw new Fail(400, "Invalid QR code");
        JsonObject ret = new JsonObject();
        ret.addProperty("point_id", point);
        ret.addProperty("tour_id", n(found, "id"));
        return ok("Tour details", tourDetail(found, user(r, false), ret));
    }

    private JsonElement myTours(Req r, boolean favourites) {
        JsonObject u = user(r, true);
        JsonArray out = new JsonArray();
        for (JsonObject t : objects(list("tours"))) {
            if (favourites ? contains(u.getAsJsonArray("favourites"), n(t, "id")) : isBought(u, t)) out.add(tourItem(t, u));
        }
        return ok(out.size() == 0 ? (favourites ? "No favourite tours yet" : "No tours purchased yet") : "Tours", out);
    }

    private JsonElement favourite(Req r) {
        JsonObject u = user(r, true);
        int id = n(tour(num(r.p, "tour_id", 0)), "id");
        JsonArray favs = arr(u, "favourites");
        boolean add = num(r.p, "is_favourite", 0) == 1;
        for (int i = favs.size() - 1; i >= 0; i--) if (favs.get(i).getAsInt() == id) favs.remove(i);
        if (add) favs.add(id);
        return ok(add ? "Tour added to favourites" : "Tour removed from favourites", null);
    }

    /** A ticketed tour opens only for a user who applied (or bought with) a ticket code for it. */
    private JsonElement tourDevice(Req r) {
        JsonObject u = user(r, true), t = tour(num(r.p, "tour_id", 0));
        if (n(t, "is_ticket") == 1 && !contains(u.getAsJsonArray("tickets"), n(t, "id"))) {
            return envelope(400, "Please enter your ticket code to start this tour", null); // the app reads meta 400 of a 200 reply
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        return ok("Tour is available on this device", o);
    }

    // ---- promo codes and purchases ----

    /** Checks a code against a tour or package and works out the amount to pay. */
    private JsonObject promo(Req r, JsonObject u) {
        String code = str(r.p, "promo_code");
        int tourId = num(r.p, "tour_id", 0), packageId = num(r.p, "package_id", 0);
        if (code.isEmpty()) throw new Fail(400, "Please enter a promo code");
        JsonObject item = tourId != 0 ? tour(tourId) : packageId != 0 ? need("packages", packageId, "Package") : null;
        if (item == null) throw new Fail(400, "tour_id or package_id is required");
        double price = tourId != 0 ? d(item, "tour_price") : d(item, "price");
        JsonObject p = null;
        for (JsonObject x : objects(list("promo_codes"))) if (s(x, "code", "").equalsIgnoreCase(code)) p = x;
        if (p == null) throw new Fail(400, "Invalid promo code");
        if (LocalDate.parse(s(p, "expiry_date", "2999-12-31")).isBefore(LocalDate.now())) throw new Fail(400, "This promo code has expired");
        String type = s(p, "type", "flat");
        boolean fits = tourId != 0 ? (!p.has("tour_ids") && !type.equals("ticket")) || contains(p.getAsJsonArray("tour_ids"), tourId)
                : !p.has("package_ids") || contains(p.getAsJsonArray("package_ids"), packageId);
        if (!fits) throw new Fail(400, type.equals("ticket") ? "Invalid ticket code for this tour" : "This promo code is not valid here");
        double discount = type.equals("percentage") ? price * d(p, "value") / 100
                : type.equals("ticket") ? price : Math.min(price, d(p, "value"));
        discount = Math.round(discount * 100) / 100.0;
        if (type.equals("ticket") && u != null && !contains(u.getAsJsonArray("tickets"), tourId)) arr(u, "tickets").add(tourId);
        JsonObject o = new JsonObject();
        o.addProperty("discount_amount", discount);
        o.addProperty("discount_value_type", type.equals("percentage") ? 1 : type.equals("flat") ? 2 : 3);
        o.addProperty("payable_amount", Math.round((price - discount) * 100) / 100.0);
        o.addProperty("promo_code", s(p, "code", code));
        return o;
    }

    /** Records a purchase when payment_status is "success"; a payable amount needs a transaction id. */
    private JsonObject purchase(Req r, JsonObject u, String idField, int id) {
        String status = str(r.p, "payment_status");
        if (!status.equalsIgnoreCase("success")) throw new Fail(400, "Payment " + (status.isEmpty() ? "failed" : status));
        double payable = -1;
        if (!str(r.p, "promo_code").isEmpty()) {
            try {
                payable = d(promo(r, u), "payable_amount");
            } catch (Fail ignored) {
                // an unusable code buys at the full price
            }
        }
        if (payable < 0) payable = idField.equals("tour_id") ? d(tour(id), "tour_price") : d(byId("packages", id), "price");
        if (payable > 0 && str(r.p, "transaction_id").isEmpty()) throw new Fail(400, "A transaction id is required for a paid purchase");
        JsonObject b = new JsonObject();
        b.addProperty(idField, id);
        b.addProperty("amount", payable);
        b.addProperty("transaction_id", str(r.p, "transaction_id"));
        b.addProperty("promo_code", str(r.p, "promo_code"));
        b.addProperty("date", LocalDate.now().toString());
        return b;
    }

    private JsonElement buyTour(Req r) {
        JsonObject u = user(r, true), t = tour(num(r.p, "tour_id", 0));
        if (isBought(u, t)) return ok("Tour already purchased", null);
        arr(u, "tours_bought").add(purchase(r, u, "tour_id", n(t, "id")));
        return ok("Tour purchased successfully", null);
    }

    private JsonElement buyPackage(Req r) {
        JsonObject u = user(r, true), p = need("packages", num(r.p, "package_id", 0), "Package");
        JsonObject b = purchase(r, u, "package_id", n(p, "id"));
        b.addProperty("city_id", num(r.p, "city_id", n(p, "city_id")));
        b.addProperty("expiry_date", LocalDate.now().plusDays(Math.max(1, n(p, "validity"))).toString());
        arr(u, "packages_bought").add(b);
        return ok("Package purchased successfully", null);
    }

    private JsonElement packages(Req r) {
        int city = num(r.p, "city_id", 0);
        JsonObject u = user(r, false);
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(list("packages"))) if (city == 0 || n(p, "city_id") == city) out.add(packageOut(p, u));
        return ok(out.size() == 0 ? "No packages found" : "Packages", out);
    }

    private JsonObject packageOut(JsonObject p, JsonObject u) {
        JsonObject o = p.deepCopy();
        o.remove("tour_ids");
        JsonArray tours = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("tour_ids")) tours.add(tourItem(tour(id.getAsInt()), u));
        o.add("tours", tours);
        o.addProperty("walk_count", tours.size());
        String expiry = null;
        if (u != null) {
            for (JsonObject b : objects(u.getAsJsonArray("packages_bought"))) {
                if (n(b, "package_id") == n(p, "id") && !LocalDate.parse(s(b, "expiry_date", "2000-01-01")).isBefore(LocalDate.now())) {
                    expiry = s(b, "expiry_date", "");
                }
            }
        }
        o.addProperty("is_bought", expiry != null);
        o.addProperty("expiry_date", expiry == null ? "" : expiry);
        return o;
    }

    // ---- places, events, exhibitions ----

    private JsonElement poi(Req r) {
        double[] at = Geo.latLng(str(r.p, "latitude") + "," + str(r.p, "longitude"));
        if (at == null) throw new Fail(400, "Invalid latitude or longitude");
        int language = num(r.p, "language_id", 0);
        List<JsonObject> all = objects(list("pois"));
        all.removeIf(p -> language != 0 && n(p, "language_id") != 0 && n(p, "language_id") != language);
        all.sort(Comparator.comparingDouble(p -> Geo.meters(at[0], at[1], Double.parseDouble(s(p, "latitude", "0")), Double.parseDouble(s(p, "longitude", "0")))));
        JsonArray out = new JsonArray();
        all.forEach(out::add);
        return ok("Points of interest", out);
    }

    private JsonArray byCity(String key, Req r) {
        int city = num(r.p, "city_id", 0);
        JsonArray out = new JsonArray();
        for (JsonObject o : objects(list(key))) if (city == 0 || n(o, "city_id") == city) out.add(o);
        return out;
    }

    // ---- galleries ----

    private JsonObject gallery(Req r) {
        return need("galleries", num(r.p, "gallery_id", 0), "Gallery");
    }

    private JsonElement galleryList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement g : byCity("galleries", r)) {
            JsonObject o = g.getAsJsonObject().deepCopy();
            o.remove("steps");
            o.remove("options");
            o.remove("artworks");
            out.add(o);
        }
        return ok("Galleries", out);
    }

    private JsonElement galleryStepOne(Req r) {
        JsonObject g = gallery(r), o = new JsonObject();
        o.add("data", stepOptions(g, 1, 0));
        o.add("gallery_steps", g.getAsJsonArray("steps"));
        return ok("Gallery steps", o);
    }

    /** The options of one step level; for levels 2 and 3, those under parent (0 = all of that level). */
    private JsonArray stepOptions(JsonObject g, int level, int parent) {
        JsonArray out = new JsonArray();
        for (JsonObject op : objects(g.getAsJsonArray("options"))) {
            if (n(op, "level") != level || (parent != 0 && n(op, "parent") != parent)) continue;
            int[] chain = chain(g, n(op, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", n(op, "id"));
            o.addProperty("name", s(op, "name", ""));
            o.addProperty("secondary_name", s(op, "secondary_name", ""));
            o.addProperty("image", s(op, "image", ""));
            o.addProperty("sequence", out.size() + 1);
            o.addProperty("tenant_id", 1);
            if (level > 1) o.addProperty("step_one_id", chain[0]);
            if (level > 2) o.addProperty("step_two_id", chain[1]);
            int count = 0;
            for (JsonObject a : objects(g.getAsJsonArray("artworks"))) if (contains(a.getAsJsonArray("steps"), n(op, "id"))) count++;
            o.addProperty("count", count);
            out.add(o);
        }
        return out;
    }

    /** The step ids from level 1 down to this option: {one, two, three} (0 where absent). */
    private int[] chain(JsonObject g, int optionId) {
        int[] c = new int[3];
        JsonObject op = option(g, optionId);
        while (op != null) {
            c[n(op, "level") - 1] = n(op, "id");
            op = option(g, n(op, "parent"));
        }
        return c;
    }

    private static JsonObject option(JsonObject g, int id) {
        for (JsonObject op : objects(g.getAsJsonArray("options"))) if (n(op, "id") == id) return op;
        return null;
    }

    /** An artwork as the app's GalleryDetail: its steps spelt out as ids and {id, name}. */
    private JsonObject artOut(JsonObject g, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("steps");
        JsonArray steps = a.getAsJsonArray("steps");
        int last = steps.size() == 0 ? 0 : steps.get(steps.size() - 1).getAsInt();
        int[] c = chain(g, last);
        String[] names = {"one", "two", "three"};
        for (int i = 0; i < 3; i++) {
            o.addProperty("step_" + names[i] + "_id", c[i]);
            JsonObject op = option(g, c[i]);
            if (op != null) {
                JsonObject st = new JsonObject();
                st.addProperty("id", c[i]);
                st.addProperty("name", s(op, "name", ""));
                o.add("step_" + names[i], st);
            }
        }
        return o;
    }

    private JsonArray arts(JsonObject g, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject a : objects(g.getAsJsonArray("artworks"))) if (filter.test(a)) out.add(artOut(g, a));
        return out;
    }

    private JsonElement galleryDetails(Req r) {
        JsonObject g = gallery(r);
        int parent = num(r.p, "parent_id", 0);
        return ok("Artworks", arts(g, a -> parent == 0 || contains(a.getAsJsonArray("steps"), parent)));
    }

    private JsonElement galleryFilter(Req r) {
        JsonObject g = gallery(r);
        int[] chosen = {num(r.p, "step_one_id", 0), num(r.p, "step_two_id", 0), num(r.p, "step_three_id", 0)};
        if (chosen[0] == 0 && chosen[1] == 0 && chosen[2] == 0) throw new Fail(400, "Please choose at least one filter");
        JsonArray out = arts(g, a -> Arrays.stream(chosen).allMatch(id -> id == 0 || contains(a.getAsJsonArray("steps"), id)));
        return ok(out.size() == 0 ? "No artworks match this filter" : "Artworks", out);
    }

    private JsonElement artDetails(Req r) {
        JsonObject g = gallery(r);
        int id = num(r.p, "id", 0);
        for (JsonObject a : objects(g.getAsJsonArray("artworks"))) if (n(a, "id") == id) return ok("Artwork", artOut(g, a));
        throw new Fail(400, "Artwork not found");
    }

    // ---- analytics ----

    /** Counts a tour view, point view or QR scan; the count is also given as top-level message/status_code (CommonResponse). */
    private JsonElement analytics(Req r, String kind, boolean withPoint) {
        JsonObject t = tour(num(r.p, "tour_id", 0));
        int point = num(r.p, "point_id", 0);
        if (withPoint && objects(t.getAsJsonArray("points")).stream().noneMatch(p -> n(p, "id") == point)) {
            throw new Fail(400, "Point not found in this tour");
        }
        if (!data.has("analytics")) data.add("analytics", new JsonObject());
        JsonObject counts = data.getAsJsonObject("analytics");
        if (!counts.has(kind)) counts.add(kind, new JsonObject());
        String key = n(t, "id") + (withPoint ? ":" + point : "");
        int count = n(counts.getAsJsonObject(kind), key) + 1;
        counts.getAsJsonObject(kind).addProperty(key, count);
        JsonObject payload = new JsonObject();
        payload.addProperty("count", count);
        JsonObject o = ok("Recorded", payload);
        o.addProperty("status_code", 200);
        o.addProperty("message", "Recorded (" + count + ")");
        return o;
    }
}
