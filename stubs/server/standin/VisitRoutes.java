package standin;

import static standin.ApiServer.flag;
import static standin.ApiServer.has;
import static standin.ApiServer.rows;
import static standin.ApiServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.stream.Collectors;

/** Visit paths: one page of the visit records (`visits`), newest first. */
final class VisitRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/Sfa/GetAppVisitRecordList", p -> records(store, p));
    }

    /** Filtered by CustID; IsQuerySaleOrer 1 keeps the visits that took an order (FSaleOrderID). */
    private static JsonElement records(JsonObject store, JsonObject p) {
        boolean withOrder = flag(p, "IsQuerySaleOrer");
        JsonObject result = new JsonObject();
        result.add("list", ApiServer.page(rows(store, "visits").stream()
                .filter(v -> !has(p, "CustID") || v.get("FCustID").getAsString().equals(text(p, "CustID")))
                .filter(v -> !withOrder || v.has("FSaleOrderID"))
                .sorted(Comparator.comparing((JsonObject v) -> v.get("FArriveTime").getAsString()).reversed())
                .collect(Collectors.toList()), p));
        return result;
    }
}
