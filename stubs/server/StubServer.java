/*
 * Stand-in for the app's servers (account API, content API, flash news, important news), for
 * development and tests. An HTTP server on 127.0.0.1 that serves the wire protocol of the app's
 * RequestUtils from a data file it is given (format: see stubs/server/sample-data.json): it pages
 * and filters lists, finds items by id, keeps accounts in memory (SMS codes it makes and prints,
 * tokens, dormant accounts) and answers the slider switch from its settings.
 */
package com.drarovan.auspicious.stubserver;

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
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final JsonObject data;
    private final HttpServer http;
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();          // token -> account
    private final Map<String, String> pendingCodes = new ConcurrentHashMap<>(); // mobile -> unused code
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();    // mobile -> last code made
    private final SecureRandom random = new SecureRandom();
    private volatile String sliderSwitch;
    private int nextId = 80001; // ids of the file's accounts in order, then of new ones

    private StubServer(String dataJson, int port) throws IOException {
        data = JsonParser.parseString(dataJson).getAsJsonObject();
        sliderSwitch = str(obj(data, "settings"), "sliderSwitch", "1");
        for (JsonObject a : list(data, "accounts")) {
            a = a.deepCopy();
            a.addProperty("id", String.valueOf(nextId++));
            a.addProperty("dormant", a.has("dormant") && a.get("dormant").getAsBoolean());
            accounts.add(a);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(String dataJson) {
        return start(dataJson, 0);
    }

    public static StubServer start(String dataJson, int port) {
        try {
            return new StubServer(dataJson, port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code made (and printed) for this mobile last, or null. */
    public String lastSmsCode(String mobile) {
        return lastCodes.get(mobile);
    }

    public void setSliderSwitch(String value) {
        sliderSwitch = value;
    }

    public static void main(String[] args) throws Exception {
        String file = args.length > 0 ? args[0] : "stubs/server/sample-data.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        String b = start(new String(Files.readAllBytes(Paths.get(file)), UTF_8), port).baseUrl();
        System.out.println("Stand-in server on " + b + " with data " + file + " (stop it with Ctrl-C)");
        System.out.println("Point the app at it: SP NAPI_URL = [\"" + b + "/lpapi/\"], SP CMS_URL = [\"" + b + "\"],");
        System.out.println("  API.News_Base = \"" + b + "/real-time/\", API.BaseDefaultApi.XSJY_MODULE_API = \"" + b + "\"");
        System.out.println("  (an emulator reaches it as http://10.0.2.2:" + port + ")");
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        int status = 200;
        JsonElement answer;
        try {
            if (path.startsWith("/files/")) {
                sendFile(ex, path.substring("/files/".length()));
                return;
            }
            answer = route(path, body(ex), ex.getRequestHeaders().getFirst("validate"));
            if (answer == null) {
                status = 404;
                answer = error("no such path: " + path);
            }
        } catch (Exception e) {
            status = 400;
            answer = error("bad request: " + e);
        }
        sendJson(ex, status, answer);
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String p, JsonObject q, String validate) {
        // account API (BASE_URL = .../lpapi/), envelope BaseResponse
        if (p.endsWith("/lpapi/web/zk/validateCBC")) return phoneCheck(q);
        if (p.endsWith("/lpapi/validateSendcodeCBC")) return sendCode(q, validate);
        if (p.endsWith("/lpapi/web/account/registerCBC")) return register(q);
        if (p.endsWith("/lpapi/zk/apploginCBC")) return login(q);
        if (p.endsWith("/lpapi/uc/user/userinfo/identityInfo")) return userInfo(q);
        if (p.endsWith("/lpapi/realAccountCBC")) return activate(q);
        if (p.endsWith("/lpapi/common/updateAppVersionCBC")) return appVersion();
        if (p.endsWith("/lpapi/agreement/infoCBC")) return agreement(q);
        if (p.endsWith("/lpapi/common/sliderSwitch")) return ok(new JsonPrimitive(sliderSwitch));
        // flash news (News_Base) and important news (XSJY), envelope {success, result, error}
        if (p.endsWith("/flash/query")) {
            List<JsonObject> flash = list(data, "flash");
            flash.sort(Comparator.comparing((JsonObject f) -> str(f, "datetime", "")).reversed());
            return result(page(flash, q, 20));
        }
        if (p.endsWith("/v2/A601")) {
            List<JsonObject> news = list(data, "important");
            JsonObject r = new JsonObject();
            r.addProperty("totalCount", news.size());
            r.add("source", page(news, q, 10));
            return result(r);
        }
        // content API (CMS_URL)
        String cms = "/api/services/app/";
        if (p.endsWith(cms + "EconomicCalendar/ViewListWithHoliday")) return calendar(q);
        if (p.endsWith(cms + "HeadlineNews/View")) return headline(q);
        if (p.endsWith(cms + "News/ViewList")) return cmsList("marketReports", q);
        if (p.endsWith(cms + "News/View")) return cmsItem("marketReports", q);
        if (p.endsWith(cms + "Strategy/ViewList")) return cmsList("strategies", q);
        if (p.endsWith(cms + "Strategy/View")) return cmsItem("strategies", q);
        if (p.endsWith(cms + "ImgContent/ViewByPaged")) return cmsList("tradingStories", q);
        if (p.endsWith(cms + "ImgContent/View")) return cmsItem("tradingStories", q);
        if (p.endsWith(cms + "Knowledge/ViewList")) return cmsList("courses", q);
        if (p.endsWith(cms + "Knowledge/View")) return cmsItem("courses", q);
        return null;
    }

    /** The request's JSON object: decrypted when it is a {param, iv} wrapper; query parameters added. */
    private static JsonObject body(HttpExchange ex) throws Exception {
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
        JsonObject q = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        if (q.has("param")) {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"),
                    new IvParameterSpec(str(q, "iv", "").getBytes(UTF_8)));
            String plain = new String(c.doFinal(Base64.getDecoder().decode(str(q, "param", ""))), UTF_8);
            q = JsonParser.parseString(plain).getAsJsonObject();
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                String[] p = kv.split("=", 2);
                String k = URLDecoder.decode(p[0], UTF_8);
                if (!k.isEmpty() && !q.has(k)) q.addProperty(k, p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
            }
        }
        return q;
    }

    /** GET /files/NAME: as many generated bytes as the data file gives for NAME. */
    private void sendFile(HttpExchange ex, String name) throws IOException {
        JsonObject files = obj(data, "files");
        long size = files != null && files.has(name) ? files.get(name).getAsLong() : -1;
        if (size < 0) {
            sendJson(ex, 404, error("no such file: " + name));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".apk")
                ? "application/vnd.android.package-archive" : "application/octet-stream");
        ex.sendResponseHeaders(200, size == 0 ? -1 : size);
        byte[] chunk = new byte[8192];
        try (OutputStream out = ex.getResponseBody()) {
            for (long sent = 0; sent < size; ) {
                int n = (int) Math.min(chunk.length, size - sent);
                // Each byte is a fixed function of its offset, so the same name and size always
                // give the same body, but that body is not a real package: an .apk served here
                // can't be installed.
                for (int i = 0; i < n; i++) chunk[i] = (byte) ((sent + i) * 31 + 7);
                out.write(chunk, 0, n);
                sent += n;
            }
        }
    }

    // ---- account API ----

    private JsonObject phoneCheck(JsonObject q) {
        return find("mobile", str(q, "mobile", "")) != null ? fail("该手机号已注册") : ok(new JsonPrimitive("ok"));
    }

    private JsonObject sendCode(JsonObject q, String validate) {
        // When the switch is "2", any non-empty validate header passes; the stub never checks the
        // captcha token it carries.
        if ("2".equals(sliderSwitch) && (validate == null || validate.isEmpty())) return fail("请先完成滑块验证");
        String mobile = str(q, "mobile", "");
        if (mobile.isEmpty()) return fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(mobile, code);
        lastCodes.put(mobile, code);
        // No SMS is sent: the code only goes to standard output and to lastCodes, where
        // lastSmsCode lets a test read it.
        System.out.println("SMS code for " + mobile + ": " + code);
        return ok(new JsonPrimitive("ok"));
    }

    private JsonObject register(JsonObject q) {
        String mobile = str(q, "mobile", "");
        if (!codeMatches(mobile, q)) return fail("验证码错误");
        if (find("mobile", mobile) != null) return fail("该手机号已注册");
        pendingCodes.remove(mobile);
        String id = String.valueOf(nextId++);
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("account", "zx" + id);
        a.addProperty("mobile", mobile);
        a.addProperty("email", "");
        a.addProperty("password", str(q, "password", ""));
        a.addProperty("simulatorAccount", "demo" + id);
        a.addProperty("dormant", false);
        accounts.add(a);
        return ok(loginBean(a));
    }

    private JsonObject login(JsonObject q) {
        String name = str(q, "account", "");
        int type = intOf(q, "loginType", 0);
        JsonObject a = null;
        for (JsonObject x : accounts) {
            boolean match = type == 1 ? name.equals(str(x, "mobile", ""))
                    : type == 2 ? name.equalsIgnoreCase(str(x, "email", ""))
                    : name.equals(str(x, "account", "")) || name.equals(str(x, "mobile", "")) || name.equals(str(x, "email", ""));
            if (!name.isEmpty() && match) {
                a = x;
                break;
            }
        }
        if (a == null || !str(q, "password", "").equals(str(a, "password", null))) return fail("账号或密码错误");
        if (a.get("dormant").getAsBoolean()) {
            JsonObject r = fail("您的账户已休眠，请先激活");
            r.addProperty("Status", "2");
            r.add("result", pick(a, "account", "mobile", "email"));
            return r;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a);
        JsonObject r = ok(loginBean(a));
        r.addProperty("Token", token);
        return r;
    }

    private JsonObject userInfo(JsonObject q) {
        String token = str(q, "token", "");
        JsonObject a = sessions.get(token);
        if (a == null) return fail("请先登录");
        JsonObject info = new JsonObject();
        info.addProperty("account", str(a, "account", ""));
        info.addProperty("token", token);
        info.add("jfUser", pick(a, "id", "account", "simulatorAccount", "mobile", "email"));
        return ok(info);
    }

    private JsonObject activate(JsonObject q) {
        String mobile = str(q, "mobile", ""), account = str(q, "account", "");
        if (!codeMatches(mobile, q)) return fail("验证码错误");
        for (JsonObject a : accounts) {
            if ((account.isEmpty() || account.equals(str(a, "account", ""))) && mobile.equals(str(a, "mobile", ""))) {
                pendingCodes.remove(mobile);
                a.addProperty("dormant", false);
                return ok(new JsonPrimitive("ok"));
            }
        }
        return fail("账户不存在");
    }

    private JsonObject appVersion() {
        JsonObject v = obj(data, "appVersion");
        if (v == null) return fail("暂无版本信息");
        v = v.deepCopy();
        String url = str(v, "url", "");
        if (url.startsWith("/")) v.addProperty("url", baseUrl() + url);
        return ok(v);
    }

    private JsonObject agreement(JsonObject q) {
        String html = str(obj(data, "agreements"), str(q, "type", ""), null);
        if (html == null) return fail("协议不存在");
        JsonObject item = new JsonObject();
        item.addProperty("data", html);
        JsonArray list = new JsonArray();
        list.add(item);
        return ok(list);
    }

    private boolean codeMatches(String mobile, JsonObject q) {
        return !mobile.isEmpty() && str(q, "code", "").trim().equals(pendingCodes.get(mobile));
    }

    private JsonObject find(String field, String value) {
        for (JsonObject a : accounts) {
            if (!value.isEmpty() && value.equals(str(a, field, ""))) return a;
        }
        return null;
    }

    private static JsonObject loginBean(JsonObject a) {
        JsonObject bean = new JsonObject();
        bean.addProperty("ident", str(a, "id", ""));
        bean.add("jfUser", pick(a, "id", "account", "simulatorAccount", "mobile", "email"));
        return bean;
    }

    // ---- content ----

    private JsonObject calendar(JsonObject q) {
        String date = str(q, "date", "");
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        JsonObject cal = obj(data, "calendar");
        JsonObject r = new JsonObject();
        r.add("calendarLst", onDay(list(cal, "data"), day));
        // A calendar that keeps no events answers with no event list.
        r.add("eventLst", cal != null && cal.has("events") ? onDay(list(cal, "events"), day) : null);
        return result(r);
    }

    private static JsonArray onDay(List<JsonObject> items, String day) {
        JsonArray out = new JsonArray();
        for (JsonObject i : items) {
            if (day.equals(str(i, "date", ""))) out.add(i);
        }
        return out;
    }

    private JsonObject headline(JsonObject q) {
        JsonObject n = byId(list(data, "important"), "ID", q);
        if (n == null) return cmsFail("内容不存在");
        JsonObject d = new JsonObject();
        d.addProperty("title", str(n, "Title", ""));
        d.addProperty("publishTime", str(n, "NewsTime", "").replace('T', ' '));
        d.addProperty("viewCount", str(n, "ViewCount", ""));
        d.addProperty("imgLink", str(n, "TitlePic", ""));
        d.addProperty("content", str(n, "content", ""));
        return result(d);
    }

    /** A CMS page: skipCount items skipped, maxResultCount kept; filtered by typeId when it is sent. */
    private JsonObject cmsList(String key, JsonObject q) {
        List<JsonObject> items = list(data, key);
        if (q.has("typeId")) items.removeIf(i -> intOf(i, "typeId", -1) != intOf(q, "typeId", -2));
        int skip = Math.max(intOf(q, "skipCount", 0), 0);
        JsonObject r = new JsonObject();
        r.addProperty("totalCount", items.size());
        r.add("items", slice(items, skip, intOf(q, "maxResultCount", 10)));
        return result(r);
    }

    private JsonObject cmsItem(String key, JsonObject q) {
        JsonObject item = byId(list(data, key), "id", q);
        return item == null ? cmsFail("内容不存在") : result(item);
    }

    private static JsonObject byId(List<JsonObject> items, String idField, JsonObject q) {
        int id = intOf(q, "id", Integer.MIN_VALUE);
        for (JsonObject i : items) {
            if (intOf(i, idField, Integer.MIN_VALUE + 1) == id) return i;
        }
        return null;
    }

    /** Page number (1-based) "page" of "size" items. */
    private static JsonArray page(List<JsonObject> items, JsonObject q, int defaultSize) {
        int size = intOf(q, "size", defaultSize);
        return slice(items, (Math.max(intOf(q, "page", 1), 1) - 1) * size, size);
    }

    private static JsonArray slice(List<JsonObject> items, int from, int count) {
        JsonArray out = new JsonArray();
        for (int i = from; i < items.size() && i < from + count; i++) out.add(items.get(i));
        return out;
    }

    // ---- envelopes ----

    /** BaseResponse success. */
    private static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("Status", "1");
        r.addProperty("IsSuccess", true);
        r.add("Token", null);
        r.add("Data", data);
        return r;
    }

    /** BaseResponse failure. */
    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Status", "0");
        r.addProperty("IsSuccess", false);
        r.addProperty("Data", message);
        return r;
    }

    /** CMS / flash / important success. */
    private static JsonObject result(JsonElement result) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.add("result", result);
        r.add("error", null);
        return r;
    }

    /** CMS / flash / important failure. */
    private static JsonObject cmsFail(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.add("result", null);
        r.add("error", e);
        return r;
    }

    /** An error that every envelope of the app reads as a failure (unknown path, bad body). */
    private static JsonObject error(String message) {
        JsonObject r = cmsFail(message);
        r.addProperty("Status", "0");
        r.addProperty("IsSuccess", false);
        r.addProperty("Data", message);
        return r;
    }

    // ---- JSON helpers ----

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String str(JsonObject o, String key, String def) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : def;
    }

    private static int intOf(JsonObject o, String key, int def) {
        if (o == null || !o.has(key) || !o.get(key).isJsonPrimitive()) return def;
        JsonPrimitive p = o.getAsJsonPrimitive(key);
        try {
            return p.isNumber() ? p.getAsNumber().intValue() : Integer.parseInt(p.getAsString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonObject pick(JsonObject a, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.addProperty(k, str(a, k, ""));
        return r;
    }
}
