/*
 * Stand-in for the shop's web service, which can't be reached here: the API at
 * api.shop-service.example:82 and the hosts of its pictures and pages (server.example:82,
 * api.appserver.example:82, api.shop.example:82). start() points the JVM's HTTP proxy setting
 * (http.proxyHost, http.proxyPort) at this loopback server, so the app keeps its fixed addresses.
 * The data live in memory, loaded fresh at each start from shop-data.json beside this class, and
 * every answer is worked out from them and the request.
 */
package shopservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShopService {

    private static final int PAGE_SIZE = 5;
    private static final String[] SHOP_KEYS = {"id", "account", "password", "title", "name", "phone",
            "shop_phone", "address", "c_x", "c_y", "desc", "uprice", "img"};
    private static final String[] USER_KEYS = {"id", "name", "phone", "address", "ha_id", "money"};
    private static final String[] ORDER_KEYS = {"id", "price", "status", "com", "datetime", "f_id", "m_id", "remark"};
    private static final Reply NOT_FOUND = new Reply(404, "text/plain; charset=utf-8",
            "not found".getBytes(StandardCharsets.UTF_8));

    private record Reply(int status, String type, byte[] body) { }

    private final JSONObject data;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, String> sessions = new HashMap<>();   // member id -> key of its last login
    private final Map<String, byte[]> uploads = new HashMap<>();    // picture path -> stored bytes
    private final Map<String, JSONObject> pages = new HashMap<>();  // page path -> news or product record

    private ShopService(JSONObject data) throws IOException, JSONException {
        this.data = data;
        JSONArray[] paged = {data.getJSONArray("news"), data.getJSONArray("products"),
                data.getJSONObject("warehouse").getJSONArray("product")};
        for (JSONArray records : paged)
            for (JSONObject record : list(records))
                pages.put(record.getString("url"), record);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static ShopService start() {
        try (InputStream in = ShopService.class.getResourceAsStream("shop-data.json")) {
            if (in == null)
                throw new IllegalStateException("shop-data.json is missing beside ShopService");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            ShopService service = new ShopService(new JSONObject(text));
            service.server.start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(service.getPort()));
            return service;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("shop service did not start", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            // Through the proxy the request names its host in the Host header, e.g. server.example:82.
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] file = null;
            if (contentType != null && contentType.startsWith("multipart/form-data"))
                file = filePart(body, contentType, "img");
            else
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            synchronized (this) {
                reply = route(host.toLowerCase(), exchange.getRequestURI().getPath(), params, file);
            }
        } catch (Exception e) {
            System.err.println("shop service: " + e);
            reply = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(String host, String path, Map<String, String> q, byte[] file)
            throws IOException, JSONException {
        switch (host) {
            case "api.shop-service.example":
                Matcher inlet = Pattern.compile("/api/([a-z_]+)/?").matcher(path);
                return inlet.matches() ? api(inlet.group(1), q, file) : NOT_FOUND;
            case "server.example":
                String relative = path.substring(1);
                if (uploads.containsKey(relative)) {
                    byte[] bytes = uploads.get(relative);
                    String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
                    return new Reply(200, type != null ? type : "image/jpeg", bytes);
                }
                return pages.containsKey(relative) ? html(pages.get(relative)) : image(relative);
            case "api.appserver.example":
                if (path.equals("/privacy.html"))
                    return html(data.getJSONObject("privacy"));
                JSONObject news = find(data.getJSONArray("news"), "id", q.get("id"));
                return path.matches("/api/news/?") && news != null ? html(news) : NOT_FOUND;
            case "api.shop.example":
                return image(path.substring(1));
            default:
                return NOT_FOUND;
        }
    }

    private Reply api(String inlet, Map<String, String> q, byte[] file) throws JSONException {
        // The public shop details screen asks for a shop with an empty uid and session key.
        if (inlet.equals("get_shop") && q.getOrDefault("uid", "").isEmpty()
                && q.getOrDefault("session_key", "").isEmpty())
            return getShop(q.get("type"), null);
        switch (inlet) {
            case "banner":
                return json(data.getJSONArray("banners"));
            case "news":
                return json(page(where(data.getJSONArray("news"), "category", q.get("category")),
                        number(q.get("page"))));
            case "product":
                return json(page(where(data.getJSONArray("products"), "category", q.get("category")),
                        number(q.get("page"))));
            case "warehouse":
                return json(data.getJSONObject("warehouse"));
            case "about":
                return json(data.getJSONObject("about"));
            case "login_view":
                return json(data.getJSONArray("login_view"));
            case "version":
                return json(list(data.getJSONArray("versions")).stream()
                        .max(Comparator.comparingInt(v -> number(v.optString("version")))).orElseThrow());
            case "get_xy":
                return getXY(q);
            case "login":
                return login(q);
            case "get_shop":
            case "get_order":
            case "set_shop":
            case "set_password":
            case "set_order":
                JSONObject member = find(data.getJSONArray("members"), "id", q.get("uid"));
                String key = q.get("session_key");
                if (member == null || key == null || !key.equals(sessions.get(member.getString("id"))))
                    return json(status("error", "登录已失效，请重新登录"));
                return memberCall(inlet, member, q, file);
            default:
                return NOT_FOUND;
        }
    }

    // ---- inlets ----

    private Reply login(Map<String, String> q) throws JSONException {
        for (JSONObject member : list(data.getJSONArray("members"))) {
            if (member.getString("account").equals(q.get("account"))
                    && member.getString("password").equals(q.get("password"))
                    && member.getString("ha_id").equals(q.get("ha_id"))) {
                String key = UUID.randomUUID().toString().replace("-", "");
                sessions.put(member.getString("id"), key);
                return json(new JSONObject(member, USER_KEYS).put("session_key", key));
            }
        }
        return json(status("error", "账号或密码错误"));
    }

    private Reply getXY(Map<String, String> q) throws JSONException {
        double x = Double.parseDouble(q.get("x")), y = Double.parseDouble(q.get("y"));  // else 500
        List<JSONObject> shops = list(data.getJSONArray("members"));
        // Plane distance with the longitude shrunk by cos(latitude): enough to rank shops in a city.
        double shrink = Math.cos(Math.toRadians(y));
        shops.sort(Comparator.comparingDouble(
                m -> Math.hypot((m.optDouble("c_x") - x) * shrink, m.optDouble("c_y") - y)));
        return json(pageOnly(pick(shops, "id", "title", "c_x", "c_y"), number(q.get("page"))));
    }

    /** The shop with the given id; member is the signed-in member, or null for the public view. */
    private Reply getShop(String id, JSONObject member) throws JSONException {
        JSONObject shop = find(data.getJSONArray("members"), "id", id);
        if (shop == null)
            return json(status("error", "没有这家门店"));
        boolean own = member != null && member.getString("id").equals(shop.getString("id"));
        JSONObject answer = new JSONObject(shop, SHOP_KEYS);
        answer.put("password", own ? shop.getString("password") : "");
        answer.put("session_key", own ? sessions.get(shop.getString("id")) : "");
        return json(answer);
    }

    private Reply memberCall(String inlet, JSONObject member, Map<String, String> q, byte[] file) throws JSONException {
        String uid = member.getString("id");
        String type = q.getOrDefault("type", "");
        switch (inlet) {
            case "get_shop":
                return getShop(type, member);
            case "get_order":
                List<JSONObject> mine = where(data.getJSONArray("orders"), "f_id", uid);
                if (type.equals("base")) {
                    mine.sort(Comparator.comparing((JSONObject o) -> o.optString("datetime"))
                            .thenComparingInt(o -> number(o.optString("id"))).reversed());
                    return json(pageOnly(pick(mine, ORDER_KEYS), number(q.get("page"))));
                }
                for (JSONObject order : mine) {
                    if (order.getString("m_id").equals(type)) {
                        JSONObject buyer = new JSONObject(member, new String[]{"name", "phone", "address"});
                        buyer.put("oid", order.getString("id")).put("price", order.getString("price"));
                        return json(new JSONObject().put("list", order.getJSONArray("lines")).put("data", buyer));
                    }
                }
                return json(status("error", "没有这个订单"));
            case "set_shop":
                return setShop(member, type, q, file);
            case "set_password":
                String newPassword = q.getOrDefault("new_password", "");
                if (!member.getString("password").equals(q.get("old_password")))
                    return json(status("error", "原密码错误"));
                if (newPassword.isEmpty())
                    return json(status("error", "新密码不能为空"));
                member.put("password", newPassword);
                return json(status("success", "密码已修改"));
            default:
                return setOrder(member, q);
        }
    }

    private Reply setShop(JSONObject member, String type, Map<String, String> q, byte[] file) throws JSONException {
        JSONArray photos = member.getJSONArray("img");
        switch (type) {
            case "del":
                for (int i = 0; i < photos.length(); i++) {
                    if (photos.getJSONObject(i).getString("id").equals(q.get("id"))) {
                        uploads.remove(photos.getJSONObject(i).getString("img"));
                        photos.remove(i);
                        return json(status("success", "图片已删除"));
                    }
                }
                return json(status("error", "没有这张图片"));
            case "img":
                if (file == null || file.length == 0)
                    return json(status("error", "没有收到图片"));
                String id = nextId(list(data.getJSONArray("members")).stream()
                        .flatMap(shop -> list(shop.optJSONArray("img")).stream()).toList());
                String path = "upload/" + id + ".jpg";
                uploads.put(path, file);
                JSONObject photo = new JSONObject().put("id", id).put("img", path)
                        .put("f_id", member.getString("id")).put("datetime", now());
                photos.put(photo);
                return json(photo);
            case "base":
                String phone = q.getOrDefault("shop_phone", "").trim();
                if (phone.isEmpty())
                    return json(status("error", "电话不能为空"));
                member.put("shop_phone", phone);
                return json(status("success", "电话已修改"));
            default:
                return json(status("error", "未知的修改类型"));
        }
    }

    private Reply setOrder(JSONObject member, Map<String, String> q) throws JSONException {
        JSONArray wanted;
        JSONObject base;
        try {
            wanted = new JSONArray(q.getOrDefault("orders", "[]"));
            base = new JSONObject(q.getOrDefault("base", "{}"));
        } catch (JSONException e) {
            return json(status("error", "订单数据有误"));
        }
        JSONArray warehouse = data.getJSONObject("warehouse").getJSONArray("product");
        JSONArray lines = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < wanted.length(); i++) {
            JSONObject item = wanted.optJSONObject(i);
            int count = item == null ? 0 : item.optInt("number");
            if (count <= 0)
                continue;
            JSONObject product = find(warehouse, "id", item.optString("id"));
            if (product == null)
                return json(status("error", "请选择商品"));
            BigDecimal price = new BigDecimal(product.getString("price"));
            total = total.add(price.multiply(BigDecimal.valueOf(count)));
            lines.put(new JSONObject(product, new String[]{"id", "title", "price"}).put("number", count));
        }
        if (lines.length() == 0)
            return json(status("error", "请选择商品"));
        int mode = number(base.optString("goods_mode"));  // 0 送货, 1 自取, 2 物流
        if (mode < 0 || mode > 2)
            return json(status("error", "请选择提货方式"));
        JSONArray orders = data.getJSONArray("orders");
        String oid = nextId(list(orders));
        orders.put(new JSONObject().put("id", oid).put("f_id", member.getString("id"))
                .put("m_id", UUID.randomUUID().toString().replace("-", "").substring(0, 16))
                .put("price", total.stripTrailingZeros().toPlainString()).put("status", "未处理")
                .put("com", member.getString("name")).put("datetime", now()).put("remark", base.optString("remark"))
                .put("lines", lines));
        return json(status("success", "订单已提交").put("oid", oid));
    }

    // ---- helpers ----

    /** The records of the array whose key has the given value. */
    private static List<JSONObject> where(JSONArray array, String key, String value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : list(array))
            if (item.optString(key).equals(value))
                found.add(item);
        return found;
    }

    private static JSONObject find(JSONArray array, String key, String value) {
        List<JSONObject> found = where(array, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Copies of the records with only the given keys. */
    private static List<JSONObject> pick(List<JSONObject> records, String... keys) throws JSONException {
        List<JSONObject> copies = new ArrayList<>();
        for (JSONObject record : records)
            copies.add(new JSONObject(record, keys));
        return copies;
    }

    /** Page 0 is everything (news, product); page n > 0 is the n-th slice of PAGE_SIZE; past the end is empty. */
    private static JSONArray page(List<JSONObject> all, int page) {
        if (page == 0)
            return new JSONArray(all);
        JSONArray slice = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; page > 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++)
            slice.put(all.get(i));
        return slice;
    }

    /** Paging where page 0 is not "everything" (get_xy, get_order): page 0 and below are empty. */
    private static JSONArray pageOnly(List<JSONObject> all, int page) {
        return page > 0 ? page(all, page) : new JSONArray();
    }

    private static List<JSONObject> list(JSONArray array) {
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++)
            items.add(array.optJSONObject(i));
        return items;
    }

    /** One more than the highest id of the records. */
    private static String nextId(List<JSONObject> records) {
        return String.valueOf(records.stream().mapToInt(r -> number(r.optString("id"))).max().orElse(0) + 1);
    }

    /** A whole number, or -1 when the text is missing or is not one. */
    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return -1;
        }
    }

    /** {status, message}: status "success", or "error" for a refusal. */
    private static JSONObject status(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty())
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                values.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return values;
    }

    /** The content of the multipart/form-data part with the given field name, or null. */
    private static byte[] filePart(byte[] body, String contentType, String name) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!boundary.find())
            return null;
        String text = new String(body, StandardCharsets.ISO_8859_1);  // one char per byte
        for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head >= 0 && part.substring(0, head).matches("(?s).*;\\s*name=\"" + Pattern.quote(name) + "\".*")) {
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n"))
                    content = content.substring(0, content.length() - 2);
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    /** JSON text with every non-ASCII character escaped, so any reader's charset decodes it alike. */
    private static Reply json(Object value) {
        StringBuilder text = new StringBuilder();
        for (char c : value.toString().toCharArray())
            text.append(c < 0x80 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        return new Reply(200, "application/json; charset=utf-8", text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(JSONObject record) {
        String title = escape(record.optString("title")), desc = escape(record.optString("desc"));
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n"
                + "<body><h1>" + title + "</h1>\n<p>" + desc + "</p></body></html>\n";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A picture of the data, from the img folder beside this class. */
    private static Reply image(String path) throws IOException {
        if (!path.matches("img/[a-z0-9-]+\\.png"))
            return NOT_FOUND;
        try (InputStream in = ShopService.class.getResourceAsStream(path)) {
            return in == null ? NOT_FOUND : new Reply(200, "image/png", in.readAllBytes());
        }
    }
}
