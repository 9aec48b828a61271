/*
 * Stand-in for the app's cloud API server (the service that runs the farms' controllers; it is not
 * rebuilt here). Plain JDK HTTP server on 127.0.0.1 only. It keeps data and makes none up: it starts
 * from a JSON data file (users, and reply data by API path) and stores what the app sends.
 *
 *   java -cp <test classpath> com.garvemex.server.CloudServer [port, default 8080] [data file, default stubs/server/data.json]
 *
 * Replies use the app's envelope {code, msg, data}, or {code, msg, rows, total} when pageNum is sent.
 * A missing or unknown "Authorization: Bearer <token>" gets envelope code 401 (HTTP 200, because the
 * app reads no body from a non-2xx reply). Paths:
 *   GET    path?query  -> data file / stored entry for the path (keys may carry "?k=v" to match a query);
 *                         lists are filtered by query params the rows have (startTime/endTime: the rows whose
 *                         startTime lies in that range; breedType=0: any breed), and paged by pageNum/pageSize;
 *                         x/pageInfo, x/list, x/page read list x (x/pageInfo without pageNum: data and rows); x/detail?id=N and x/N read row N of x
 *   POST/PUT path      -> body stored: merged into an object entry, or added to / updated by id in a list
 *                         (the entry whose "?k=v" match the query and the body's fields)
 *                         (a PUT without id to a path with no entry stores the object itself;
 *                         paths "stub/created" {path: "row"|"id"} says what a path answers for a new row)
 *                         (a write with an empty body is answered like a GET)
 *   DELETE path?id=N, path/N or body {id|ids} -> rows removed; path?f=v (no id) -> the rows whose field f is v leave every list of the path
 *   POST   .../warn/dispose?warnId=N -> every stored alarm N gets disposeState 2
 *   switches in the data files' paths (a "stub/..." object of several files is merged):
 *     "stub/same" {path: other}    -> the path (and what lies under it) is read and written as the other
 *     "stub/sets" {path: {f: v}}   -> a write to path with id N (query or body) also sets the fields on row N of the parent path's list
 *                                     (or, where that has none, of the path's own list)
 *     "stub/unpaged" {path: true}  -> a GET of path is answered as data (the whole filtered list) even with pageNum
 *     "stub/defaults" {path: {f: v}} -> a new row of path gets the fields the app did not send (the server's defaults)
 *     "stub/rows" {path: {f: "other?k=v"}} -> a GET of path answers its entry with field f holding the rows of list other
 *                                     that match the query and k=v (e.g. the open ones)
 *     "stub/trackers" {orgId: deviceId} -> the tracker of each org's vehicle, whose reading is the entry gps/data/Rt/info?deviceId=...:
 *                                     gps/data/Rt/info/orgId?orgId=N answers the reading of N's tracker, and a trip started (a new
 *                                     row of gps/task) is recorded against the tracker of its orgId: deviceId, startTime (now),
 *                                     startMileage (the reading's lc), and the sent lng, lat, imgUrl, remark as its startLng,
 *                                     startLat, startImgUrl, startRemark
 *   auth/login, auth/logout, system/user/getInfo, system/user (PUT), system/user/resetPwd,
 *   system/file/upload, SMS/voice codes (system/captcha/*, system/user/restPwdByPhone[/voiceVerifyCode])
 *   h5/<page>?query    -> placeholder HTML page (login's systemUrlH5 is <base>h5)
 *   a user's "urlPath" (e.g. "ytzh-cloud/"): login's systemUrl is <base><urlPath>, and a path starting
 *                         with any user's urlPath is served as the path without it
 *   obs/<name>         -> files from the data file and uploads (login's urlImg is the base; systemType "test")
 *   stub/lastCode      -> the last SMS/voice code "sent": {phone, code, uuid}
 * In the data files {{base}} stands for the server's URL and {{today}}, {{today-N}} for the date N days before today.
 */
package com.garvemex.server;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CloudServer {

    /** One request as received, for tests. */
    public record Req(String method, String path, Map<String, String> query, String body, String token) {
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String base;
    private final JsonArray users;
    private final JsonObject paths;
    private final Set<String> publicPaths = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> codes = new ConcurrentHashMap<>();
    private final Set<String> verifiedPhones = ConcurrentHashMap.newKeySet();
    private final List<Req> requests = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject lastCode;
    private long nextId = 10000;

    private CloudServer(int port, String dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String text = Files.readString(Paths.get(dataFile), StandardCharsets.UTF_8);
        JsonObject db = JsonParser.parseString(fill(text)).getAsJsonObject();
        users = db.getAsJsonArray("users");
        paths = db.getAsJsonObject("paths");
        // More users and reply data, one file a part of the app: <data file's folder>/data/*.json, each {"users": [...], "paths": {...}}
        Path more = Paths.get(dataFile).toAbsolutePath().getParent().resolve("data");
        if (Files.isDirectory(more)) {
            try (var list = Files.list(more)) {
                for (Path f : list.filter(x -> x.toString().endsWith(".json")).sorted().toList()) {
                    String part = fill(Files.readString(f, StandardCharsets.UTF_8));
                    JsonObject o = JsonParser.parseString(part).getAsJsonObject();
                    if (o.has("users")) users.addAll(o.getAsJsonArray("users"));
                    if (o.has("paths")) o.getAsJsonObject("paths").entrySet().forEach(e -> {
                        if (e.getKey().startsWith("stub/") && paths.has(e.getKey()) && e.getValue().isJsonObject()) merge(paths.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
                        else paths.add(e.getKey(), e.getValue());
                    });
                }
            }
        }
        db.getAsJsonArray("public").forEach(p -> publicPaths.add(p.getAsString()));
        if (db.has("files")) {
            db.getAsJsonObject("files").entrySet().forEach(e -> files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8)));
        }
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    public static CloudServer start(int port, String dataFile) throws IOException {
        CloudServer server = new CloudServer(port, dataFile);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String dataFile = args.length > 1 ? args[1] : "stubs/server/data.json";
        CloudServer server = start(port, dataFile);
        System.out.println("Cloud server stand-in on " + server.url() + " (data file " + dataFile + ")");
    }

    /** Base URL ending with "/": what PackagingConfig.getUrl() / the serverUrl setting takes. */
    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    public synchronized List<Req> requests() {
        return new ArrayList<>(requests);
    }

    /** Last request to the path (no leading slash, no query), or null. */
    public synchronized Req lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path().equals(path)) return requests.get(i);
        }
        return null;
    }

    /** The last SMS/voice code "sent" ({phone, code, uuid}), or null. */
    public synchronized JsonObject lastCode() {
        return lastCode;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod().toUpperCase();
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceAll("/+", "/").replaceAll("^/|/$", "");
            for (JsonElement u : users) {
                String up = str(u, "urlPath");
                if (!up.isEmpty() && path.startsWith(up)) path = path.substring(up.length());
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String body = ctype.startsWith("multipart/") ? "(multipart " + raw.length + " bytes)" : new String(raw, StandardCharsets.UTF_8);
            synchronized (this) {
                requests.add(new Req(method, path, query, body, token));
                if (path.equals("h5") || path.startsWith("h5/")) {
                    send(ex, 200, "text/html; charset=utf-8", page(path, ex.getRequestURI().getRawQuery()));
                } else if (path.startsWith("obs/")) {
                    byte[] file = files.get(path.substring(4));
                    if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, "application/octet-stream", file);
                } else if (path.equals("stub/lastCode")) {
                    json(ex, reply(200, "操作成功", lastCode));
                } else {
                    JsonObject user = token == null ? null : tokens.get(token);
                    if (user == null && !publicPaths.contains(path)) {
                        json(ex, reply(401, "认证失败，无法访问系统资源", null));
                    } else {
                        json(ex, api(method, same(path), query, body, raw, ctype, user, token));
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            try {
                json(ex, reply(500, "服务器内部错误: " + e.getMessage(), null));
            } catch (IOException ignored) {
                // the reply could not be sent
            }
        }
    }

    private JsonObject api(String method, String path, Map<String, String> q, String body, byte[] raw, String ctype,
                           JsonObject user, String token) {
        JsonElement in = parseBody(body);
        switch (path) {
            case "auth/login":
                return login(in.isJsonObject() ? in.getAsJsonObject() : new JsonObject());
            case "auth/logout":
                if (token != null) tokens.remove(token);
                return reply(200, "操作成功", null);
            case "system/user/getInfo": {
                JsonObject r = reply(200, "操作成功", null);
                user.getAsJsonObject("getInfo").entrySet().forEach(e -> r.add(e.getKey(), e.getValue().deepCopy()));
                return r;
            }
            case "system/user/resetPwd":
                if (!str(in, "verificationPassWord").equals(str(user, "password"))) return reply(500, "修改密码失败，旧密码错误", null);
                user.addProperty("password", str(in, "password"));
                return reply(200, "修改成功", null);
            case "system/file/upload":
                return upload(raw, ctype, q);
            case "system/captcha/sendCode":
                return sendCode(q.get("phone"));
            case "system/captcha/sendMessage":
            case "system/captcha/sendVoiceVerifyCode":
                return sendCode(str(userInfo(user), "phone"));
            case "system/captcha/checkCode":
            case "system/captcha/checkMessage": {
                JsonObject c = findCode(q.get("uuid"), null, q.get("phoneCode"));
                return c == null ? reply(500, "验证码错误", null) : reply(200, "验证成功", new JsonPrimitive(str(c, "uuid")));
            }
            case "system/user/restPwdByPhone":
            case "system/user/restPwdByPhone/voiceVerifyCode":
                return restPwdByPhone(method, q, in);
            default:
                break;
        }
        if (path.equals("system/user") && method.equals("PUT") && in.isJsonObject()) {
            merge(userInfo(user), in.getAsJsonObject()); // the profile getInfo returns
        }
        if (path.equals("control/env/para") && method.equals("PUT") && in.isJsonObject() && paths.has("control/env/para/cmdPairs")) {
            // A parameter set sent to a controller is what the database gives back for the paired read command.
            JsonElement read = paths.getAsJsonObject("control/env/para/cmdPairs").get(str(in, "cmdValue"));
            if (read != null) {
                JsonObject stored = new JsonObject();
                stored.add("paraResult", in.getAsJsonObject().get("para"));
                paths.add("control/env/para/byDB?cmdValue=" + read.getAsString() + "&deviceId=" + q.get("deviceId"), stored);
            }
        }
        JsonObject sets = stub("stub/sets");
        if (!method.equals("GET") && sets.has(path) && path.contains("/")) {
            JsonElement list = paths.get(path.substring(0, path.lastIndexOf('/')));
            String id = q.containsKey("id") ? q.get("id") : str(in, "id");
            JsonElement r = list != null && list.isJsonArray() ? row(list.getAsJsonArray(), id) : null;
            if (r == null && paths.get(path) != null && paths.get(path).isJsonArray()) r = row(paths.getAsJsonArray(path), id); // else a row of the path's own list
            if (r != null) merge(r.getAsJsonObject(), sets.getAsJsonObject(path));
        }
        if (path.equals("gps/data/Rt/info/orgId") && method.equals("GET") && stub("stub/trackers").has(q.get("orgId"))) {
            return reply(200, "操作成功", trackerReading(q.get("orgId")));
        }
        if (path.endsWith("warn/dispose") && q.containsKey("warnId")) {
            paths.entrySet().forEach(e -> dispose(e.getValue(), q.get("warnId"), q.get("disposeRemark")));
        }
        switch (method) {
            case "GET":
                return get(path, q);
            case "DELETE":
                return delete(path, q, in);
            default:
                return write(method, path, q, in);
        }
    }

    /** The current reading of the org's vehicle tracker ("stub/trackers"), or null. */
    private JsonElement trackerReading(String orgId) {
        return paths.get(bestKey("gps/data/Rt/info", Map.of("deviceId", str(stub("stub/trackers"), orgId))));
    }

    /** A trip started: recorded against its org's vehicle tracker ("stub/trackers") at the tracker's current reading. */
    private void startTrip(JsonObject trip) {
        String deviceId = str(stub("stub/trackers"), str(trip, "orgId"));
        if (deviceId.isEmpty()) return;
        JsonElement reading = trackerReading(str(trip, "orgId"));
        trip.addProperty("deviceId", deviceId);
        trip.addProperty("startTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        trip.add("startMileage", reading == null ? new JsonPrimitive(0) : reading.getAsJsonObject().get("lc"));
        for (String f : new String[]{"lng", "lat", "imgUrl", "remark"}) {
            if (trip.has(f)) trip.add("start" + Character.toUpperCase(f.charAt(0)) + f.substring(1), trip.get(f));
        }
    }

    /** An alarm handled: every stored copy of it (by warnId) gets disposeState 2 and the remark. */
    private static void dispose(JsonElement e, String warnId, String remark) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> dispose(x, warnId, remark));
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (warnId.equals(str(o, "warnId")) && o.has("disposeState")) {
                o.addProperty("disposeState", 2);
                if (remark != null) o.addProperty("disposeRemark", remark);
            }
            o.entrySet().forEach(x -> dispose(x.getValue(), warnId, remark));
        }
    }

    // ---------------------------------------------------------------- generic store

    /** Key of the paths entry for this path whose "?k=v" params all match the query, most params first. */
    private String bestKey(String path, Map<String, String> q) {
        String best = null;
        int bestScore = -1;
        for (String key : paths.keySet()) {
            int i = key.indexOf('?');
            if (!(i < 0 ? key : key.substring(0, i)).equals(path)) continue;
            Map<String, String> kq = i < 0 ? Map.of() : parseQuery(key.substring(i + 1));
            if (kq.entrySet().stream().allMatch(e -> e.getValue().equals(q.get(e.getKey()))) && kq.size() > bestScore) {
                best = key;
                bestScore = kq.size();
            }
        }
        return best;
    }

    private JsonObject get(String path, Map<String, String> q) {
        JsonElement found = null;
        String key = bestKey(path, q);
        Map<String, String> filter = new LinkedHashMap<>(q);
        if (key != null) {
            found = paths.get(key);
            if (key.contains("?")) parseQuery(key.substring(key.indexOf('?') + 1)).keySet().forEach(filter::remove);
        } else if (path.contains("/")) {
            String parent = path.substring(0, path.lastIndexOf('/'));
            String last = path.substring(path.lastIndexOf('/') + 1);
            String pk = bestKey(parent, q);
            JsonElement p = pk == null ? null : paths.get(pk);
            if (pk != null && pk.contains("?")) parseQuery(pk.substring(pk.indexOf('?') + 1)).keySet().forEach(filter::remove);
            if (p != null && Arrays.asList("pageInfo", "list", "page").contains(last)) {
                found = p;
            } else if (p != null && p.isJsonArray()) {
                found = row(p.getAsJsonArray(), last.equals("detail") ? q.get("id") : last);
            }
        }
        JsonObject nested = stub("stub/rows").getAsJsonObject(path);
        if (found != null && found.isJsonObject() && nested != null) { // fields that hold the rows of another path matching the query
            found = found.deepCopy();
            for (Map.Entry<String, JsonElement> e : nested.entrySet()) {
                String src = e.getValue().getAsString();
                Map<String, String> where = src.contains("?") ? parseQuery(src.substring(src.indexOf('?') + 1)) : Map.of();
                JsonElement all = paths.get(src.contains("?") ? src.substring(0, src.indexOf('?')) : src);
                JsonArray rows = new JsonArray();
                if (all != null && all.isJsonArray()) all.getAsJsonArray().forEach(r -> {
                    if (matches(r, q) && matches(r, where)) rows.add(r);
                });
                found.getAsJsonObject().add(e.getKey(), rows);
            }
        }
        if (found == null) System.err.println("stand-in: no data for GET " + path + " " + q);
        if (found != null && found.isJsonArray()) {
            JsonArray rows = new JsonArray();
            for (JsonElement r : found.getAsJsonArray()) {
                if (matches(r, filter)) rows.add(r);
            }
            found = rows;
        }
        if (q.containsKey("pageNum") && !stub("stub/unpaged").has(path)) {
            JsonArray all = found != null && found.isJsonArray() ? found.getAsJsonArray() : new JsonArray();
            int size = parseInt(q.get("pageSize"), 10);
            int from = Math.max(0, (parseInt(q.get("pageNum"), 1) - 1) * size);
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
            JsonObject r = reply(200, "查询成功", null);
            r.remove("data");
            r.add("rows", page);
            r.addProperty("total", all.size());
            return r;
        }
        JsonObject r = reply(200, "操作成功", found);
        if (path.endsWith("/pageInfo") && found != null && found.isJsonArray()) {
            r.add("rows", found); // a pageInfo asked without pageNum: the whole list, read as rows or data
            r.addProperty("total", found.getAsJsonArray().size());
        }
        return r;
    }

    /** A row matches when every non-empty query param (not in the entry's key) that the row has as a field is equal; startTime/endTime bound its startTime. */
    private static boolean matches(JsonElement row, Map<String, String> q) {
        if (!row.isJsonObject()) return true;
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (e.getKey().equals("pageNum") || e.getKey().equals("pageSize") || e.getValue().isEmpty()) continue;
            if (e.getKey().equals("breedType") && e.getValue().equals("0")) continue; // the app's "any breed"
            if (e.getKey().equals("startTime") || e.getKey().equals("endTime")) { // a time range over the rows' startTime
                String t = str(row, "startTime");
                int c = t.substring(0, Math.min(t.length(), e.getValue().length())).compareTo(e.getValue());
                if (!t.isEmpty() && (e.getKey().equals("startTime") ? c < 0 : c > 0)) return false;
                continue;
            }
            JsonElement v = row.getAsJsonObject().get(e.getKey());
            if (v != null && v.isJsonPrimitive() && !v.getAsString().equals(e.getValue())) return false;
        }
        return true;
    }

    private static JsonElement row(JsonArray rows, String id) {
        for (JsonElement r : rows) {
            if (id != null && r.isJsonObject() && id.equals(str(r, "id"))) return r;
        }
        return null;
    }

    private JsonObject write(String method, String path, Map<String, String> q, JsonElement in) {
        if (in.isJsonNull() || in.isJsonObject() && in.getAsJsonObject().size() == 0) {
            return get(path, q); // nothing to store: a query sent as POST/PUT
        }
        if (in.isJsonObject()) {
            q.forEach((k, v) -> {
                if (!in.getAsJsonObject().has(k)) in.getAsJsonObject().addProperty(k, v);
            });
        }
        Map<String, String> fields = new LinkedHashMap<>(q); // a keyed entry ("?k=v") matches the query and the body's fields
        if (in.isJsonObject()) in.getAsJsonObject().entrySet().forEach(e -> {
            if (e.getValue().isJsonPrimitive()) fields.putIfAbsent(e.getKey(), e.getValue().getAsString());
        });
        String key = bestKey(path, fields);
        if (key == null) key = path;
        JsonElement cur = paths.get(key);
        if (cur != null && cur.isJsonObject() && in.isJsonObject()) {
            merge(cur.getAsJsonObject(), in.getAsJsonObject());
        } else if (cur == null && method.equals("PUT") && in.isJsonObject() && !in.getAsJsonObject().has("id")) {
            paths.add(key, in); // a setting: PUT without id to a new path
        } else {
            JsonArray list = cur != null && cur.isJsonArray() ? cur.getAsJsonArray() : new JsonArray();
            JsonElement created = null;
            JsonObject defaults = stub("stub/defaults").getAsJsonObject(path);
            for (JsonElement e : in.isJsonArray() ? in.getAsJsonArray() : single(in)) {
                if (!e.isJsonObject()) {
                    list.add(e);
                    continue;
                }
                JsonElement old = row(list, str(e, "id"));
                if (old != null) {
                    merge(old.getAsJsonObject(), e.getAsJsonObject());
                } else {
                    if (!e.getAsJsonObject().has("id")) e.getAsJsonObject().addProperty("id", nextId++);
                    if (defaults != null) {
                        defaults.entrySet().forEach(f -> {
                            if (!e.getAsJsonObject().has(f.getKey())) e.getAsJsonObject().add(f.getKey(), f.getValue().deepCopy());
                        });
                    }
                    if (path.equals("gps/task")) startTrip(e.getAsJsonObject());
                    list.add(e);
                    created = e;
                }
            }
            paths.add(key, list);
            // paths "stub/created" {path: "row"|"id"}: what a path answers for a new row
            JsonObject modes = stub("stub/created");
            if (created != null && modes.has(path)) {
                return reply(200, "操作成功", "id".equals(str(modes, path)) ? new JsonPrimitive(str(created, "id")) : created);
            }
        }
        return reply(200, "操作成功", null);
    }

    private JsonObject delete(String path, Map<String, String> q, JsonElement in) {
        List<String> ids = new ArrayList<>();
        for (String k : new String[]{"id", "ids"}) {
            if (q.containsKey(k)) ids.addAll(Arrays.asList(q.get(k).split(",")));
            JsonElement v = in.isJsonObject() ? in.getAsJsonObject().get(k) : null;
            if (v != null && v.isJsonArray()) v.getAsJsonArray().forEach(x -> ids.add(x.getAsString()));
            else if (v != null && v.isJsonPrimitive()) ids.addAll(Arrays.asList(v.getAsString().split(",")));
        }
        if (ids.isEmpty() && !q.isEmpty()) { // rows named by other fields (path?f=v) leave every list of the path
            int removed = 0;
            for (Map.Entry<String, JsonElement> e : paths.entrySet()) {
                if (!(e.getKey().equals(path) || e.getKey().startsWith(path + "?")) || !e.getValue().isJsonArray()) continue;
                for (Iterator<JsonElement> it = e.getValue().getAsJsonArray().iterator(); it.hasNext(); ) {
                    JsonElement r = it.next();
                    if (r.isJsonObject() && q.entrySet().stream().allMatch(f -> f.getValue().equals(str(r, f.getKey())))) {
                        it.remove();
                        removed++;
                    }
                }
            }
            if (removed > 0) return reply(200, "操作成功", null);
        }
        String key = bestKey(path, q);
        if (key == null && path.contains("/")) {
            key = bestKey(path.substring(0, path.lastIndexOf('/')), q);
            ids.addAll(Arrays.asList(path.substring(path.lastIndexOf('/') + 1).split(",")));
        }
        JsonElement cur = key == null ? null : paths.get(key);
        if (cur != null && cur.isJsonArray()) {
            for (Iterator<JsonElement> it = cur.getAsJsonArray().iterator(); it.hasNext(); ) {
                JsonElement r = it.next();
                if (r.isJsonObject() && ids.contains(str(r, "id"))) it.remove();
            }
        } else if (cur != null && ids.isEmpty()) {
            paths.remove(key);
        }
        return reply(200, "操作成功", null);
    }

    // ---------------------------------------------------------------- special handlers

    private JsonObject login(JsonObject in) {
        JsonObject user = findUser(str(in, "userName"), null);
        if (user == null || !str(user, "password").equals(str(in, "password"))) {
            return reply(500, "用户不存在/密码错误", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("systemUrl", base + str(user, "urlPath"));
        data.addProperty("systemUrlH5", base + "h5");
        data.addProperty("urlImg", base.substring(0, base.length() - 1));
        data.addProperty("systemType", str(user, "systemType"));
        data.addProperty("userId", str(user, "userId"));
        return reply(200, "登录成功", data);
    }

    private JsonObject restPwdByPhone(String method, Map<String, String> q, JsonElement in) {
        if (method.equals("GET")) {
            JsonObject user = findUser(q.get("userName"), q.get("phone"));
            return user == null ? reply(500, "用户名与手机号不匹配", null) : sendCode(q.get("phone"));
        }
        if (method.equals("POST")) {
            JsonObject c = findCode(null, q.get("phone"), q.get("phoneCode"));
            if (c == null) return reply(500, "验证码错误", null);
            verifiedPhones.add(str(c, "phone"));
            return reply(200, "验证成功", new JsonPrimitive(str(c, "phone")));
        }
        JsonObject user = findUser(str(in, "userName"), str(in, "phone"));
        if (user == null || !verifiedPhones.remove(str(in, "phone"))) return reply(500, "请先验证手机号", null);
        user.addProperty("password", str(in, "password"));
        return reply(200, "修改成功", null);
    }

    private JsonObject sendCode(String phone) {
        if (phone == null || phone.isEmpty()) return reply(500, "手机号不能为空", null);
        JsonObject c = new JsonObject();
        c.addProperty("phone", phone);
        c.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        c.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        codes.put(str(c, "uuid"), c);
        lastCode = c;
        System.out.println("stand-in: code " + str(c, "code") + " sent to " + phone);
        return reply(200, "验证码已发送", new JsonPrimitive(str(c, "uuid")));
    }

    private JsonObject findCode(String uuid, String phone, String code) {
        for (JsonObject c : codes.values()) {
            if ((uuid == null || uuid.equals(str(c, "uuid"))) && (phone == null || phone.equals(str(c, "phone")))
                    && str(c, "code").equals(code)) return c;
        }
        return null;
    }

    private JsonObject upload(byte[] raw, String ctype, Map<String, String> q) {
        int b = ctype.indexOf("boundary=");
        if (b < 0) return reply(500, "不是文件上传", null);
        String boundary = "--" + ctype.substring(b + 9).replace("\"", "");
        String all = new String(raw, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int fn = part.indexOf("filename=\"");
            if (head < 0 || fn < 0 || fn > head) continue;
            String name = new String(part.substring(fn + 10, part.indexOf('"', fn + 10)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(head + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String stored = "upload/" + (nextId++) + "_" + name.replaceAll("[^\\w.\\-]", "_");
            files.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject data = new JsonObject();
            data.addProperty("url", stored);
            data.addProperty("fileName", stored.substring(7));
            data.addProperty("fileOriginName", name);
            data.addProperty("fileSize", content.length());
            data.addProperty("fileType", parseInt(q.get("fileType"), 0));
            return reply(200, "上传成功", data);
        }
        return reply(500, "没有文件", null);
    }

    private byte[] page(String path, String rawQuery) {
        String name = path.equals("h5") ? "" : path.substring(3);
        StringBuilder rows = new StringBuilder();
        parseQuery(rawQuery).forEach((k, v) -> rows.append("<tr><td>").append(esc(k)).append("</td><td>").append(esc(v)).append("</td></tr>"));
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(name) + "</title></head><body><p>Placeholder page of the cloud server stand-in</p><h2>" + esc(name)
                + "</h2><table border=\"1\">" + rows + "</table></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- helpers

    /** A data file's text with {{base}} and {{today[-N]}} filled in. */
    private String fill(String text) {
        return java.util.regex.Pattern.compile("\\{\\{today([+-]\\d+)?}}").matcher(text.replace("{{base}}", base.substring(0, base.length() - 1)))
                .replaceAll(m -> java.time.LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))).toString());
    }

    /** A "stub/..." switch of the data files, or an empty one. */
    private JsonObject stub(String key) {
        return paths.has(key) && paths.get(key).isJsonObject() ? paths.getAsJsonObject(key) : new JsonObject();
    }

    /** The path the request is served as ("stub/same"). */
    private String same(String path) {
        for (Map.Entry<String, JsonElement> e : stub("stub/same").entrySet()) {
            if (path.equals(e.getKey()) || path.startsWith(e.getKey() + "/")) return e.getValue().getAsString() + path.substring(e.getKey().length());
        }
        return path;
    }

    private JsonObject findUser(String userName, String phone) {
        for (JsonElement u : users) {
            if (str(u, "userName").equals(userName) && (phone == null || phone.equals(str(userInfo(u.getAsJsonObject()), "phone")))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject userInfo(JsonObject user) {
        return user.getAsJsonObject("getInfo").getAsJsonObject("data").getAsJsonObject("userInfo");
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", data == null ? JsonNull.INSTANCE : data.deepCopy());
        return r;
    }

    private static void merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue().deepCopy()));
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String str(JsonElement o, String field) {
        JsonElement v = o != null && o.isJsonObject() ? o.getAsJsonObject().get(field) : null;
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static JsonElement parseBody(String body) {
        try {
            JsonElement e = body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
            return e == null ? JsonNull.INSTANCE : e;
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            try {
                q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                q.put(pair, ""); // not URL-encoded text, kept as it came
            }
        }
        return q;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void json(HttpExchange ex, JsonObject r) throws IOException {
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
