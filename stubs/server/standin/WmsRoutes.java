package standin;

import static standin.ApiServer.find;
import static standin.ApiServer.rows;
import static standin.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stock bills: other-in (bill type 308) and other-out (309) bills under "stockBills", allot bills
 * (303) under "allotBills"; their lists, details, delete, audit and un-audit, and the pickers of
 * their filter drawer (in/out stock types, stocks).
 */
final class WmsRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/StockBill/GetPageList", p -> pageList(store, "stockBills", p));
        server.route("api/StockBillAllot/GetPageList", p -> pageList(store, "allotBills", p));
        server.route("api/StockBill/Get", p -> get(store, p));
        server.route("api/StockBillAllot/AppCarAllot", p -> find(store, "allotBills", "FID", text(p, "id")));
        server.route("api/StockBill/Delete", p -> delete(store, "stockBills", p));
        server.route("api/StockBillAllot/Delete", p -> delete(store, "allotBills", p));
        server.route("api/StockBill/BatchAudit", p -> audit(store, "stockBills", p, true));
        server.route("api/StockBill/BatchUnAudit", p -> audit(store, "stockBills", p, false));
        server.route("api/StockBillAllot/BatchAudit", p -> audit(store, "allotBills", p, true));
        server.route("api/StockBillAllot/BatchUnAudit", p -> audit(store, "allotBills", p, false));
        server.route("api/Auxiliary/GetAPPList", p -> auxiliary(store, p));
        server.route("api/Stock/GetAPPList", p -> store.get("stocks"));
    }

    /** Bills matching every condition (FieldName, Value, Operator), newest first, one page. */
    private static JsonElement pageList(JsonObject store, String key, JsonObject p) {
        List<JsonObject> rows = rows(store, key);
        for (JsonElement c : p.getAsJsonArray("Conditions")) {
            JsonObject condition = c.getAsJsonObject();
            rows = rows.stream().filter(r -> matches(r, condition)).collect(Collectors.toList());
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("FCreateDate").getAsString()).reversed());
        return ApiServer.page(rows, p);
    }

    /**
     * 0 equals, 1 contains, 6 one of a comma-separated list (a record's comma-separated values: any
     * of them), 14 a date within "start|end".
     */
    static boolean matches(JsonObject record, JsonObject condition) {
        String field = text(condition, "FieldName");
        String value = text(condition, "Value");
        String v = record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
        switch (condition.get("Operator").getAsInt()) {
            case 0:
                return v.equals(value);
            case 1:
                return v.contains(value);
            case 6:
                return Arrays.stream(v.split(",")).anyMatch(Arrays.asList(value.split(","))::contains);
            case 14:
                String[] range = value.split("\\|");
                String day = v.length() > 10 ? v.substring(0, 10) : v;
                return day.compareTo(range[0]) >= 0 && day.compareTo(range[1]) <= 0;
            default:
                throw new IllegalArgumentException("不支持的条件 " + condition.get("Operator"));
        }
    }

    /** A bill by FGUID; its goods (StockBillItems) only with mapperChild=true. */
    private static JsonElement get(JsonObject store, JsonObject p) {
        JsonObject bill = find(store, "stockBills", "FGUID", text(p, "id")).deepCopy();
        if (!"true".equals(p.has("mapperChild") ? p.get("mapperChild").getAsString() : "")) {
            bill.remove("StockBillItems");
        }
        return bill;
    }

    /** Deletes a draft by FGUID; anything else is refused. */
    private static JsonElement delete(JsonObject store, String key, JsonObject p) {
        JsonObject bill = find(store, key, "FGUID", text(p, "id"));
        if (bill.get("FState").getAsInt() != 0) {
            throw new IllegalArgumentException("只能删除草稿");
        }
        store.getAsJsonArray(key).remove(bill);
        return new JsonPrimitive("true");
    }

    /**
     * Audits (state 2, audited) or un-audits (back to draft) the bills whose FID is in BillIds, all
     * of the given BillType; a bill already in the asked state is refused.
     */
    private static JsonElement audit(JsonObject store, String key, JsonObject p, boolean audit) {
        String type = text(p, "BillType");
        for (String id : text(p, "BillIds").split(",")) {
            JsonObject bill = find(store, key, "FID", id);
            if (!bill.get("FBillTypeID").getAsString().equals(type)) {
                throw new IllegalArgumentException("单据类型不符");
            }
            if ((bill.get("FAuditID").getAsInt() > 0) == audit) {
                throw new IllegalArgumentException(audit ? "单据已审核" : "单据未审核");
            }
            bill.addProperty("FAuditID", audit ? 1 : 0);
            bill.addProperty("FState", audit ? 2 : 0);
        }
        return new JsonPrimitive("true");
    }

    /** Auxiliary items of a type (8 in-stock types, 9 out-stock types). */
    private static JsonElement auxiliary(JsonObject store, JsonObject p) {
        JsonArray items = new JsonArray();
        rows(store, "auxiliary").stream()
                .filter(r -> r.get("FType").getAsString().equals(text(p, "type")))
                .forEach(items::add);
        return items;
    }
}
