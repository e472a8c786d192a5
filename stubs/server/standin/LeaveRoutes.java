package standin;

import static standin.ApiServer.has;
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
 * Attendance records (leave 701, reissue card 702, overtime 703, trip 704, going out 705) and the
 * pickers of their filter drawer: departments with their people, job types.
 */
final class LeaveRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/LeaveRecord/APPGetPageList", p -> pageList(store, p));
        server.route("api/LeaveRecord/AppDelete", p -> delete(store, p));
        server.route("api/SysDep/APPDeptList", p -> depts(store, p));
        server.route("api/PersonalApply/APPGetBasicInfo", p -> store.get("basicInfo"));
    }

    /** Whether a comma-separated id list holds the record's value. */
    private static boolean in(JsonObject params, String key, JsonObject record, String field) {
        List<String> ids = Arrays.asList(text(params, key).split(","));
        return record.has(field) && ids.contains(record.get(field).getAsString());
    }

    private static JsonElement pageList(JsonObject store, JsonObject p) {
        String type = text(p, "BillTypeID");
        String state = text(p, "State");
        String start = text(p, "StartDate");
        String end = text(p, "EndDate");
        List<JsonObject> rows = rows(store, "leaveRecords").stream()
                .filter(r -> r.get("FFlowBillType").getAsString().equals(type))
                .filter(r -> "-1".equals(state) || r.get("FStatus").getAsString().equals(state))
                .filter(r -> start.isEmpty() || r.get("FCreateDate").getAsString().substring(0, 10).compareTo(start) >= 0)
                .filter(r -> end.isEmpty() || r.get("FCreateDate").getAsString().substring(0, 10).compareTo(end) <= 0)
                .filter(r -> !has(p, "DeptIDs") || in(p, "DeptIDs", r, "FDeptID"))
                .filter(r -> !has(p, "UserIDs") || in(p, "UserIDs", r, "FManagerID"))
                .filter(r -> !has(p, "JobIDs") || in(p, "JobIDs", r, "FJobID"))
                .filter(r -> !has(p, "LeaveReason") || r.get("FLeaveReason").getAsString().contains(text(p, "LeaveReason")))
                .sorted(Comparator.comparing((JsonObject r) -> r.get(text(p, "orderColumn")).getAsString()))
                .collect(Collectors.toList());
        if ("desc".equals(text(p, "orderDir"))) {
            java.util.Collections.reverse(rows);
        }
        JsonObject result = new JsonObject();
        result.addProperty("TotalCount", rows.size());
        result.add("List", ApiServer.page(rows, p));
        return result;
    }

    /** Deletes a draft of the given type; anything else is refused. */
    private static JsonElement delete(JsonObject store, JsonObject p) {
        JsonArray records = store.getAsJsonArray("leaveRecords");
        for (int i = 0; i < records.size(); i++) {
            JsonObject r = records.get(i).getAsJsonObject();
            if (r.get("FGUID").getAsString().equals(text(p, "GUID"))
                    && r.get("FFlowBillType").getAsString().equals(text(p, "BillTypeID"))) {
                if (!"0".equals(r.get("FStatus").getAsString())) {
                    throw new IllegalArgumentException("只能删除草稿");
                }
                records.remove(i);
                return new JsonPrimitive("true");
            }
        }
        throw new IllegalArgumentException("单据不存在");
    }

    /** The department tree; with hasUser=1 each department lists its people. */
    private static JsonElement depts(JsonObject store, JsonObject p) {
        JsonArray tree = store.getAsJsonArray("depts").deepCopy();
        if (!"1".equals(text(p, "hasUser"))) {
            stripUsers(tree);
        }
        return tree;
    }

    private static void stripUsers(JsonArray depts) {
        for (JsonElement e : depts) {
            JsonObject dept = e.getAsJsonObject();
            dept.remove("managesusersinfo");
            if (dept.has("children")) {
                stripUsers(dept.getAsJsonArray("children"));
            }
        }
    }
}
