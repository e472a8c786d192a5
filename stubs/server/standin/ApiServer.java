package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's back-end server, which can't be had. A small HTTP server on loopback that
 * serves the api/... paths the app calls from a store loaded from JSON and kept in memory, so a
 * change (marking read, ...) shows in later reads. Replies have the NetResponse shape:
 * {"FStatus": true|false, "FErrorMsg": "...", "FObject": ...}.
 */
public class ApiServer {

    private final JsonObject store;
    private final Map<String, Function<JsonObject, JsonElement>> routes = new HashMap<>();
    private final Map<String, Function<String, byte[]>> downloads = new HashMap<>();
    private HttpServer server;
    private String baseUrl;

    public ApiServer(JsonObject store) {
        this.store = store;
        MessageRoutes.register(this);
        LeaveRoutes.register(this);
        ClientRoutes.register(this);
        WmsRoutes.register(this);
        PhotoRoutes.register(this);
        EventReportRoutes.register(this);
        WebRoutes.register(this);
        VisitRoutes.register(this);
        GoodsRoutes.register(this);
    }

    public static ApiServer fromFile(Path file) throws IOException {
        return new ApiServer(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
    }

    public JsonObject getStore() {
        return store;
    }

    /** Serves a path (without the leading "/") with a handler from the parameters to the FObject. */
    public void route(String path, Function<JsonObject, JsonElement> handler) {
        routes.put(path, handler);
    }

    /** Serves raw bytes under a path prefix; the handler gets the rest of the path, null for none. */
    public void download(String prefix, Function<String, byte[]> handler) {
        downloads.put(prefix, handler);
    }

    /** Starts on the given loopback port (0 for a free one); returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** The base URL while started, for replies that name the server's own addresses. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        for (Map.Entry<String, Function<String, byte[]>> download : downloads.entrySet()) {
            if (path.startsWith(download.getKey())) {
                byte[] data;
                synchronized (store) {
                    data = download.getValue().apply(path.substring(download.getKey().length()));
                }
                exchange.sendResponseHeaders(data == null ? 404 : 200, data == null ? -1 : data.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (data != null) {
                        out.write(data);
                    }
                }
                return;
            }
        }
        Function<JsonObject, JsonElement> route = routes.get(path);
        JsonObject reply = new JsonObject();
        int code = 200;
        if (route == null) {
            code = 404;
            reply.addProperty("FStatus", false);
            reply.addProperty("FErrorMsg", "no such path: " + path);
        } else {
            try {
                JsonElement result;
                synchronized (store) {
                    result = route.apply(params(exchange));
                }
                reply.addProperty("FStatus", true);
                reply.addProperty("FErrorMsg", "");
                reply.add("FObject", result);
            } catch (RuntimeException e) {
                reply.addProperty("FStatus", false);
                reply.addProperty("FErrorMsg", e.getMessage());
            }
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query, form and JSON-object body parameters, as one object. */
    private static JsonObject params(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        addForm(params, exchange.getRequestURI().getRawQuery());
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // multipart is split on the raw bytes (ISO-8859-1 keeps one char per byte)
        String body = new String(bytes, type != null && type.startsWith("multipart/form-data")
                ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data")) {
            addMultipart(params, type, body);
        } else if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } else {
                params.add("body", json);
            }
        } else {
            addForm(params, body);
        }
        return params;
    }

    /**
     * multipart/form-data: text parts as parameters; file parts in the array "files", each
     * {"name", "fileName", "data" (Base64)}.
     */
    private static void addMultipart(JsonObject params, String type, String body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        JsonArray files = new JsonArray();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] data = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName == null) {
                params.addProperty(name, new String(data, StandardCharsets.UTF_8));
            } else {
                JsonObject file = new JsonObject();
                file.addProperty("name", name);
                file.addProperty("fileName", fileName);
                file.addProperty("data", Base64.getEncoder().encodeToString(data));
                files.add(file);
            }
        }
        params.add("files", files);
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static void addForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** The rows of the page that the pageIndex (from 1) and pageSize parameters ask for. */
    public static JsonArray page(List<JsonObject> rows, JsonObject params) {
        return page(rows, Integer.parseInt(text(params, "pageIndex")), Integer.parseInt(text(params, "pageSize")));
    }

    /** The rows of page index (from 1) of the given size. */
    public static JsonArray page(List<JsonObject> rows, int index, int size) {
        JsonArray page = new JsonArray();
        rows.stream().skip((long) (index - 1) * size).limit(size).forEach(page::add);
        return page;
    }

    /** Whether an optional parameter is given and not empty. */
    public static boolean has(JsonObject params, String key) {
        return params.has(key) && !params.get(key).isJsonNull() && !params.get(key).getAsString().isEmpty();
    }

    /** An optional flag parameter is given as 1. */
    public static boolean flag(JsonObject params, String key) {
        return has(params, key) && "1".equals(text(params, key));
    }

    /** An optional comma-separated id list holds the record's field. */
    public static boolean in(JsonObject params, String key, JsonObject record, String field) {
        return !has(params, key) || (record.has(field)
                && Arrays.asList(text(params, key).split(",")).contains(record.get(field).getAsString()));
    }

    /** The first row under the store's key whose field is id; none is refused. */
    public static JsonObject find(JsonObject store, String key, String field, String id) {
        return rows(store, key).stream().filter(r -> r.get(field).getAsString().equals(id))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("单据不存在"));
    }

    /** The store's array under a key, as objects. */
    public static List<JsonObject> rows(JsonObject store, String key) {
        List<JsonObject> rows = new ArrayList<>();
        store.getAsJsonArray(key).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /** A parameter as text; a missing one is refused. */
    public static String text(JsonObject params, String key) {
        if (!params.has(key) || params.get(key).isJsonNull()) {
            throw new IllegalArgumentException("missing parameter " + key);
        }
        return params.get(key).getAsString();
    }

}
