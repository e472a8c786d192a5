package standin;

import static standin.ApiServer.has;
import static standin.ApiServer.page;
import static standin.ApiServer.rows;
import static standin.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** Customer paths: dealers, the region tree one level at a time, business regions, types, grades, clients. */
final class ClientRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/Customer/GetAPPDealerList", p -> store.get("dealers"));
        server.route("api/Customer/GetAPPRegionList", p -> regions(store, p));
        server.route("api/Customer/GetAPPBusinessRegionList", p -> store.get("businessRegions"));
        server.route("api/Customer/GetCustomerType", p -> store.get("custTypes"));
        server.route("api/Customer/GetAPPGradeList", p -> store.get("grades"));
        server.route("api/Customer/GetAPPPageList", p -> clients(store, p));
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

    /**
     * One page of clients: Name (contained in FName), Type (FCustTypeID) and GradeId (FGradeId),
     * "0" or empty for any; sorted by orderColumn/orderDir when given.
     */
    private static JsonElement clients(JsonObject store, JsonObject p) {
        List<JsonObject> rows = rows(store, "clients").stream()
                .filter(c -> !has(p, "Name") || c.get("FName").getAsString().contains(text(p, "Name")))
                .filter(c -> any(p, "Type") || c.get("FCustTypeID").getAsString().equals(text(p, "Type")))
                .filter(c -> any(p, "GradeId") || c.get("FGradeId").getAsString().equals(text(p, "GradeId")))
                .collect(Collectors.toList());
        if (has(p, "orderColumn")) {
            Comparator<JsonObject> order = Comparator.comparing(c -> c.get(text(p, "orderColumn")).getAsString());
            rows.sort("desc".equals(text(p, "orderDir")) ? order.reversed() : order);
        }
        JsonObject result = new JsonObject();
        result.add("list", page(rows, p));
        return result;
    }

    private static boolean any(JsonObject p, String key) {
        return !has(p, key) || "0".equals(text(p, key));
    }
}
