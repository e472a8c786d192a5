package standin;

import static standin.ApiServer.rows;
import static standin.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Customer paths: dealers, and the region tree one level at a time. */
final class ClientRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/Customer/GetAPPDealerList", p -> store.get("dealers"));
        server.route("api/Customer/GetAPPRegionList", p -> regions(store, p));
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
