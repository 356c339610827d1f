// Stand-in for the app's own server (MyApplication's base URL): an in-memory HTTP backend on 127.0.0.1, seeded from stubs/backend/data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String COOKIE = "SESSIONID";
    private final HttpServer server;
    private final File dir;
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int seq;

    /** An HTTP-level failure (401 without a valid token, 404 unknown path). */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: method, route, parameters (query, form, JSON or multipart), the uploaded file. */
    private static class Req {
        String method, route, auth, cookie, setCookie, fileName, remote;
        final Map<String, String> p = new HashMap<>();
        byte[] file;
    }

    private BackendServer(int port) throws IOException {
        File data = new File(System.getProperty("backend.data", "stubs/backend/data.json")).getAbsoluteFile();
        dir = data.getParentFile();
        db = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + s.port() + "/api/");
    }

    // ---- test hooks ----

    /** Marks the bill paid and records its payment (by the bill's last order, if any). */
    public synchronized void setBillPaid(String billId) {
        JsonObject b = find("bills", "billId", billId);
        if (b == null) throw new IllegalArgumentException("no bill " + billId);
        b.addProperty("billHasPaid", 1);
        JsonObject order = null;
        for (JsonElement e : db.getAsJsonArray("orders"))
            if (billId.equals(str(e.getAsJsonObject(), "billId"))) order = e.getAsJsonObject();
        JsonObject pay = new JsonObject();
        pay.addProperty("paymentId", db.getAsJsonArray("payments").size() + 1);
        pay.add("paymentBillId", b.get("billId"));
        pay.addProperty("paymentDatetime", now());
        pay.add("paymentMoney", b.get("billTotal"));
        pay.addProperty("paymentOrderId", order != null ? str(order, "outTradeNo") : newTradeNo());
        // orders name Alipay 1 and WeChat 2 (PayMessageActivity); payments 2 and 1 (UserBillMessageActivity)
        pay.addProperty("paymentPayType", order != null && order.get("payType").getAsInt() == 1 ? 2 : 1);
        pay.add("paymentPayee", db.getAsJsonObject("pay").get("payee"));
        pay.addProperty("paymentStatus", 1);
        db.getAsJsonArray("payments").add(pay);
    }

    /** Changes the stored data directly, as the server's operators would. */
    public synchronized void edit(Consumer<JsonObject> change) {
        change.accept(db);
    }

    /** The device's current state (its deviceJsonObject). */
    public synchronized JsonObject device(String devUdid) {
        JsonObject d = find("devices", "devUdid", devUdid);
        return d == null ? null : d.getAsJsonObject("deviceJsonObject").deepCopy();
    }

    public synchronized JsonObject bill(String billId) {
        JsonObject b = find("bills", "billId", billId);
        return b == null ? null : b.deepCopy();
    }

    public synchronized JsonObject user(String username) {
        JsonObject u = find("users", "username", username);
        return u == null ? null : u.deepCopy();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        Req q = new Req();
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                out = image(path.substring(8));
                if (out == null) throw new Fail(404, "no image");
                type = path.endsWith(".webp") ? "image/webp" : URLConnection.guessContentTypeFromName(path);
            } else {
                if (!path.startsWith("/api/")) throw new Fail(404, "unknown path " + path);
                q.route = path.substring(5);
                q.method = ex.getRequestMethod();
                q.auth = ex.getRequestHeaders().getFirst("Authorization");
                q.remote = ex.getRemoteAddress().getAddress().getHostAddress();
                String cookies = ex.getRequestHeaders().getFirst("Cookie");
                Matcher m = Pattern.compile("(?:^|;\\s*)" + COOKIE + "=([^;]*)").matcher(cookies == null ? "" : cookies);
                if (m.find()) q.cookie = m.group(1);
                params(q, ex.getRequestURI().getRawQuery());
                body(q, ex.getRequestHeaders().getFirst("Content-Type"), read(ex.getRequestBody()));
                JsonObject r;
                synchronized (this) {
                    r = route(q);
                }
                out = GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            code = f.code;
            out = GSON.toJson(reply(f.code, f.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(reply(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (q.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + q.setCookie + "; Path=/; HttpOnly");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static void params(Req q, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            q.p.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Reads a form, JSON or multipart body into the parameters (and the file of a multipart part). */
    private static void body(Req q, String type, byte[] body) throws IOException {
        if (body.length == 0) return;
        type = type == null ? "" : type;
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                if (!n.find()) continue;
                byte[] content = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
                if (f.find()) {
                    q.file = content;
                    q.fileName = f.group(1);
                } else {
                    q.p.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        } else if (type.contains("json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                q.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else {
            params(q, new String(body, StandardCharsets.UTF_8));
        }
    }

    private byte[] image(String name) throws IOException {
        if (images.containsKey(name)) return images.get(name);
        File f = new File(dir, name);
        return name.matches("[\\w-]+\\.(png|jpe?g|gif|webp)") && f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    // ---- API ----

    private JsonObject route(Req q) throws IOException {
        switch (q.method + " " + q.route) {
            case "POST login":
                return login(q);
            case "POST user/reset/password":
                return resetPassword(q.p.get("account"));
        }
        JsonObject u = authorize(q);
        switch (q.method + " " + q.route) {
            case "GET user/info":
                return reply(200, "success", userView(u));
            case "POST api/user/headImage":
                return headImage(q, u);
            case "GET device/household/all":
                return devices(u);
            case "POST device/control/one":
                return controlOne(u, q.p.get("deviceUDID"), q.p.get("protocol"));
            case "POST device/control/with/node":
                return controlRegion(u, q.p.get("regionId"), q.p.get("selectNode"), q.p.get("protocol"));
            case "GET bill/not/paid":
                return bills(u, b -> b.get("billHasPaid").getAsInt() == 0);
            case "GET bill/all":
                return bills(u, b -> true);
            case "GET bill/pay/info":
                return payInfo(u, q.p.get("billId"));
            case "POST pay/create/order":
                return createOrder(u, q.p.get("billId"), q.p.get("payType"));
            case "GET pay/query/result":
                return queryResult(u, q.p.get("outTradeNo"));
            default:
                throw new Fail(404, "unknown call " + q.method + " " + q.route);
        }
    }

    /** The user of the access token (Authorization header, bare or "Bearer ...") or of the session cookie. */
    private JsonObject authorize(Req q) {
        String bare = q.auth == null ? null : q.auth.replaceFirst("(?i)^bearer\\s+", "");
        for (String t : new String[]{bare, q.cookie})
            if (t != null && tokens.containsKey(t)) return find("users", "username", tokens.get(t));
        throw new Fail(401, "unauthorized");
    }

    private JsonObject login(Req q) {
        JsonObject u = find("users", "username", q.p.get("username"));
        if (u == null || !str(u, "password").equals(q.p.get("password"))) {
            JsonObject r = new JsonObject();
            r.addProperty("error_code", u == null ? 400 : 401);
            r.addProperty("error", "invalid_grant");
            r.addProperty("message", u == null ? "account not found" : "wrong password");
            return r;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(u, "username"));
        q.setCookie = token;
        u.addProperty("lastLoginDatetime", now());
        u.addProperty("lastLoginInfo", q.remote);
        JsonObject r = new JsonObject();
        r.addProperty("access_token", token);
        r.addProperty("token_type", "bearer");
        r.addProperty("refresh_token", UUID.randomUUID().toString());
        r.addProperty("expires_in", 43199);
        r.add("user", userView(u));
        JsonArray hs = new JsonArray();
        for (JsonElement h : u.getAsJsonArray("households")) hs.add(find("households", "householdId", h.getAsString()));
        r.add("households", hs);
        for (String k : new String[]{"clients", "permissions", "roles", "funcbutttons"}) r.add(k, new JsonArray());
        return r;
    }

    private JsonObject resetPassword(String account) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (account != null && (account.equals(str(u, "username")) || account.equals(str(u, "email")) || account.equals(str(u, "mobile")))) {
                u.addProperty("passwordResetMails", (u.has("passwordResetMails") ? u.get("passwordResetMails").getAsInt() : 0) + 1);
                JsonObject d = new JsonObject();
                d.add("email", u.get("email"));
                return reply(200, "reset mail sent", d);
            }
        }
        return reply(404, "account not found", null);
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        for (String k : new String[]{"password", "households", "passwordResetMails"}) v.remove(k);
        return v;
    }

    private JsonObject headImage(Req q, JsonObject u) {
        if (q.file == null || q.file.length == 0) return reply(400, "no file", null);
        Matcher ext = Pattern.compile("\\.(png|jpe?g|gif|webp)$", Pattern.CASE_INSENSITIVE).matcher(q.fileName);
        String name = "head_" + str(u, "id") + "_" + (++seq) + (ext.find() ? ext.group().toLowerCase() : ".png");
        images.put(name, q.file);
        u.addProperty("headImage", name);
        JsonObject d = new JsonObject();
        d.addProperty("headImage", name);
        return reply(200, "success", d);
    }

    private boolean owns(JsonObject u, JsonElement householdId) {
        return householdId != null && u.getAsJsonArray("households").contains(householdId);
    }

    /** A device as the list and the control replies carry it: its household joined, its state as a JSON string. */
    private JsonObject deviceView(JsonObject d) {
        JsonObject v = d.deepCopy();
        JsonObject h = find("households", "householdId", str(d, "householdId"));
        join(v, h);
        v.add("regionId", h.get("householdRegionId"));
        v.addProperty("deviceJsonObject", d.get("deviceJsonObject").toString());
        return v;
    }

    private JsonObject devices(JsonObject u) {
        JsonArray list = new JsonArray();
        int on = 0;
        for (JsonElement e : db.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (!owns(u, d.get("householdId"))) continue;
            list.add(deviceView(d));
            if (d.get("onLine").getAsInt() == 1) on++;
        }
        JsonObject r = new JsonObject();
        r.addProperty("all", list.size());
        r.addProperty("onLine", on);
        r.addProperty("offLine", list.size() - on);
        r.add("devices", list);
        return reply(200, "success", r);
    }

    /** Writes each key of the protocol JSON into the device state; numeric text becomes a number. */
    private static void apply(JsonObject d, JsonObject protocol) {
        JsonObject state = d.getAsJsonObject("deviceJsonObject");
        for (Map.Entry<String, JsonElement> e : protocol.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("-?\\d+(\\.\\d+)?"))
                v = new JsonPrimitive(v.getAsString().contains(".") ? (Number) Double.valueOf(v.getAsString()) : Long.valueOf(v.getAsString()));
            state.add(e.getKey(), v);
        }
        d.addProperty("lastRequestTime", now());
    }

    private static JsonObject protocol(String json) {
        try {
            JsonElement p = json == null ? null : JsonParser.parseString(json);
            return p != null && p.isJsonObject() ? p.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject controlOne(JsonObject u, String udid, String json) {
        JsonObject d = find("devices", "devUdid", udid);
        if (d == null || !owns(u, d.get("householdId"))) return reply(404, "unknown device " + udid, null);
        JsonObject p = protocol(json);
        if (p == null) return reply(400, "bad protocol", null);
        apply(d, p);
        return reply(200, "success", deviceView(d));
    }

    private JsonObject controlRegion(JsonObject u, String regionId, String selectNode, String json) {
        JsonObject p = protocol(json);
        if (p == null) return reply(400, "bad protocol", null);
        int n = 0;
        for (JsonElement e : db.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject h = find("households", "householdId", str(d, "householdId"));
            if (owns(u, d.get("householdId")) && str(h, "householdRegionId").equals(regionId)) {
                apply(d, p);
                n++;
            }
        }
        if (n == 0) return reply(404, "no device in region " + regionId, null);
        JsonObject r = new JsonObject();
        r.addProperty("regionId", regionId);
        r.addProperty("selectNode", selectNode);
        r.addProperty("devices", n);
        return reply(200, "success", r);
    }

    /** A bill as the bill lists carry it: household and energy type joined, each settle detail with its energy type and device. */
    private JsonObject billView(JsonObject b) {
        JsonObject v = b.deepCopy();
        join(v, find("households", "householdId", str(b, "billHouseholderId")));
        join(v, find("energyTypes", "energyTypeId", str(b, "billEnergyTypeId")));
        for (JsonElement e : v.getAsJsonArray("settleDetails")) {
            JsonObject s = e.getAsJsonObject();
            join(s, find("energyTypes", "energyTypeId", str(s, "settleDetailEnergyTypeId")));
            JsonObject d = find("devices", "deviceId", str(s, "settleDetailDeviceId"));
            if (d != null) for (String k : new String[]{"disDevName", "devUdid", "devTypeId", "reqInterval", "isEnabled", "createdAt"}) s.add(k, d.get(k));
        }
        return v;
    }

    private static void join(JsonObject to, JsonObject from) {
        if (from != null) for (Map.Entry<String, JsonElement> e : from.entrySet()) if (!to.has(e.getKey())) to.add(e.getKey(), e.getValue());
    }

    private JsonObject bills(JsonObject u, Predicate<JsonObject> which) {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (owns(u, b.get("billHouseholderId")) && which.test(b)) list.add(billView(b));
        }
        return reply(200, "success", list);
    }

    private JsonObject userBill(JsonObject u, String billId) {
        JsonObject b = find("bills", "billId", billId);
        return b != null && owns(u, b.get("billHouseholderId")) ? b : null;
    }

    private JsonObject payInfo(JsonObject u, String billId) {
        JsonObject b = userBill(u, billId);
        if (b == null) return reply(404, "unknown bill " + billId, null);
        JsonObject pay = null;
        for (JsonElement e : db.getAsJsonArray("payments"))
            if (billId.equals(str(e.getAsJsonObject(), "paymentBillId"))) pay = e.getAsJsonObject();
        if (pay == null) return reply(404, "bill " + billId + " has no payment", null);
        JsonObject v = billView(b);
        join(v, pay);
        return reply(200, "success", v);
    }

    private JsonObject createOrder(JsonObject u, String billId, String payType) throws IOException {
        JsonObject b = userBill(u, billId);
        if (b == null) return reply(404, "unknown bill " + billId, null);
        if (b.get("billHasPaid").getAsInt() != 0) return reply(400, "bill " + billId + " is paid", null);
        if (!"1".equals(payType) && !"2".equals(payType)) return reply(400, "unknown payType " + payType, null);
        JsonObject cfg = db.getAsJsonObject("pay");
        String no = newTradeNo(), time = now(), total = String.format("%.2f", b.get("billTotal").getAsDouble());
        JsonObject order = new JsonObject();
        order.addProperty("outTradeNo", no);
        order.add("billId", b.get("billId"));
        order.addProperty("payType", Integer.parseInt(payType));
        order.addProperty("totalAmount", total);
        order.addProperty("createdAt", time);
        order.add("username", u.get("username"));
        db.getAsJsonArray("orders").add(order);
        TreeMap<String, String> m = new TreeMap<>();
        String body;
        if (payType.equals("1")) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", no);
            biz.addProperty("total_amount", total);
            biz.add("subject", b.get("billTitle"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            m.put("app_id", str(cfg, "alipayAppId"));
            m.put("biz_content", biz.toString());
            m.put("charset", "utf-8");
            m.put("method", "alipay.trade.app.pay");
            m.put("sign_type", "RSA2");
            m.put("timestamp", time);
            m.put("version", "1.0");
            // The "RSA2" sign here is a hex SHA-256 digest of the sorted parameters with
            // "key=<signKey>" appended, unlike Alipay, where RSA2 means an RSA signature over
            // SHA-256 made with the merchant's private key and base64-encoded.
            String sign = sign(m, str(cfg, "signKey"), "SHA-256");
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : m.entrySet()) sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            body = sb.append("sign=").append(sign).toString();
        } else {
            m.put("appid", str(cfg, "wechatAppId"));
            m.put("partnerid", str(cfg, "wechatPartnerId"));
            m.put("prepayid", "wx" + no);
            m.put("package", "Sign=WXPay");
            m.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("sign", sign(m, str(cfg, "signKey"), "MD5").toUpperCase());
            body = GSON.toJson(m);
        }
        JsonObject d = new JsonObject();
        d.addProperty("order_out_trade_no", no);
        d.addProperty("order_pay_body", body);
        return reply(200, "success", d);
    }

    private JsonObject queryResult(JsonObject u, String outTradeNo) {
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "outTradeNo").equals(outTradeNo) && str(o, "username").equals(str(u, "username"))) {
                JsonObject d = new JsonObject();
                d.addProperty("outTradeNo", outTradeNo);
                d.add("billId", o.get("billId"));
                d.add("payType", o.get("payType"));
                d.add("billHasPaid", find("bills", "billId", str(o, "billId")).get("billHasPaid"));
                return reply(200, "success", d);
            }
        }
        return reply(404, "unknown order " + outTradeNo, null);
    }

    // ---- helpers ----

    private static JsonObject reply(int status, String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        if (data != null) r.add("data", data);
        return r;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : db.getAsJsonArray(table))
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String newTradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++seq);
    }

    /** Hex digest of "k=v&...&key=<signKey>" over the sorted parameters. */
    private static String sign(TreeMap<String, String> m, String key, String algorithm) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(sb.append("key=").append(key).toString().getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
