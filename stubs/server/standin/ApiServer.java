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
    private HttpServer server;

    public ApiServer(JsonObject store) {
        this.store = store;
        MessageRoutes.register(this);
        LeaveRoutes.register(this);
        ClientRoutes.register(this);
        WmsRoutes.register(this);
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

    /** Starts on the given loopback port (0 for a free one); returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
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
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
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
        int index = Integer.parseInt(text(params, "pageIndex"));
        int size = Integer.parseInt(text(params, "pageSize"));
        JsonArray page = new JsonArray();
        rows.stream().skip((long) (index - 1) * size).limit(size).forEach(page::add);
        return page;
    }

    /** Whether an optional parameter is given and not empty. */
    public static boolean has(JsonObject params, String key) {
        return params.has(key) && !params.get(key).isJsonNull() && !params.get(key).getAsString().isEmpty();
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
