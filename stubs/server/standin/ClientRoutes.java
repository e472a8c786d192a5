package standin;

import static standin.ApiServer.rows;
import static standin.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Customer paths: dealers, the region tree one level at a time, customer types, and one page of customers. */
final class ClientRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/Customer/GetAPPDealerList", p -> store.get("dealers"));
        server.route("api/Customer/GetAPPRegionList", p -> regions(store, p));
        server.route("api/Customer/GetCustomerType", p -> store.get("customerTypes"));
        server.route("api/Customer/GetAPPPageList", p -> customers(store, p));
    }

    /** One page of the customers (`customers`), or the one whose FID is ID. */
    private static JsonElement customers(JsonObject store, JsonObject p) {
        JsonObject result = new JsonObject();
        result.add("list", ApiServer.page(rows(store, "customers").stream()
                .filter(c -> !ApiServer.has(p, "ID") || c.get("FID").getAsString().equals(text(p, "ID")))
                .collect(java.util.stream.Collectors.toList()), p));
        return result;
    }

    /** The regions under ParentID ("0" for the top level). */
    private static JsonElement regions(JsonObject store, JsonObject p) {
        JsonArray list = new JsonArray();
        rows(store, "regions").stream()
                .filter(r -> r.get("FParentId").getAsString().equals(text(p, "ParentID")))
                .forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("getprovinces", list);
        return result;
    }
}
