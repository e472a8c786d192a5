package standin;

import static standin.ApiServer.find;
import static standin.ApiServer.has;
import static standin.ApiServer.in;
import static standin.ApiServer.rows;
import static standin.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
        server.route("api/LeaveRecord/AppGetSingle", p -> find(store, "leaveRecords", "FGUID", text(p, "GUID")));
        server.route("api/LeaveRecord/AppCreate", p -> save(store, p, null));
        server.route("api/LeaveRecord/AppUpdate", p -> save(store, p, draft(store, text(p, "FID"))));
        server.route("api/LeaveRecord/AppSubmit", p -> submit(store, p));
        server.route("api/WorkFlow/GetSubmmitFlowInfoForApp", p -> store.getAsJsonObject("workflows").get(text(p, "billtype")));
        server.route("api/SysDep/APPDeptList", p -> depts(store, p));
        server.route("api/PersonalApply/APPGetBasicInfo", p -> store.get("basicInfo"));
    }

    private static JsonElement pageList(JsonObject store, JsonObject p) {
        String type = text(p, "BillTypeID");
        String state = text(p, "State");
        String start = text(p, "StartDate");
        String end = text(p, "EndDate");
        List<JsonObject> rows = rows(store, "leaveRecords").stream()
                .filter(r -> r.get("FFlowBillType").getAsString().equals(type))
                .filter(r -> state.isEmpty() || "-1".equals(state) || r.get("FStatus").getAsString().equals(state))
                .filter(r -> start.isEmpty() || r.get("FCreateDate").getAsString().substring(0, 10).compareTo(start) >= 0)
                .filter(r -> end.isEmpty() || r.get("FCreateDate").getAsString().substring(0, 10).compareTo(end) <= 0)
                .filter(r -> in(p, "DeptIDs", r, "FDeptID"))
                .filter(r -> in(p, "UserIDs", r, "FManagerID"))
                .filter(r -> in(p, "JobIDs", r, "FJobID"))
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

    /** The draft with this id; a submitted bill can't be changed. */
    private static JsonObject draft(JsonObject store, String fid) {
        JsonObject r = find(store, "leaveRecords", "FID", fid);
        if (!"0".equals(r.get("FStatus").getAsString())) {
            throw new IllegalArgumentException("单据已提交,不能修改");
        }
        return r;
    }

    /** A server date-time for a date the app sends. */
    private static String dateTime(JsonElement date) {
        String d = date == null || date.isJsonNull() ? "" : date.getAsString();
        return d.length() == 10 ? d + "T00:00:00" : d;
    }

    /**
     * Creates a draft (record null) or updates one from the posted bill; the bill's period is
     * its legs' first start and last end. Answers the id, guid and number.
     */
    private static JsonElement save(JsonObject store, JsonObject p, JsonObject record) {
        JsonArray items = p.getAsJsonArray("Items");
        if (items == null || items.size() == 0) {
            throw new IllegalArgumentException("不能没有行程");
        }
        if (record == null) {
            JsonArray records = store.getAsJsonArray("leaveRecords");
            int id = rows(store, "leaveRecords").stream().mapToInt(r -> r.get("FID").getAsInt()).max().orElse(0) + 1;
            record = store.getAsJsonObject("currentUser").deepCopy();
            record.addProperty("FID", String.valueOf(id));
            record.addProperty("FGUID", "lr-" + String.format("%04d", id));
            record.addProperty("FBillNo", "QJ2026" + String.format("%04d", id));
            record.addProperty("FStatus", "0");
            record.addProperty("FRunFlowID", "");
            record.addProperty("FIsChangeBusinesstrip", "0");
            record.addProperty("FCreateDate", java.time.LocalDateTime.now().withNano(0).toString());
            record.addProperty("FDate", record.get("FCreateDate").getAsString());
            records.add(record);
        }
        JsonObject first = items.get(0).getAsJsonObject();
        JsonObject last = items.get(items.size() - 1).getAsJsonObject();
        JsonArray savedItems = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("FStartTime", dateTime(item.get("FStartTime")));
            item.addProperty("FEndTime", dateTime(item.get("FEndTime")));
            savedItems.add(item);
        }
        record.addProperty("FFlowBillType", p.get("FBillTypeID").getAsString());
        record.addProperty("FStartTime", dateTime(first.get("FStartTime")));
        record.add("FStartTimeType", first.get("FStartTimeType"));
        record.addProperty("FEndTime", dateTime(last.get("FEndTime")));
        record.add("FEndTimeType", last.get("FEndTimeType"));
        record.addProperty("FLeaveTypeName", "");
        record.addProperty("FLeaveUnit", "");
        record.addProperty("FGroupID", "");
        record.add("FLeaveReason", p.get("FLeaveReason"));
        record.add("FIsRelateVisitPlan", p.get("FIsRelateVisitPlan"));
        record.add("FBillNO_SRC", p.get("FBillNO_SRC"));
        record.add("Items", savedItems);
        record.add("Attachs", p.has("Attachs") ? p.get("Attachs") : new JsonArray());
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"FID", "FGUID", "FBillNo"}) {
            answer.add(key, record.get(key));
        }
        return answer;
    }

    /** Puts the saved draft into approval along the chosen workflow. */
    private static JsonElement submit(JsonObject store, JsonObject p) {
        if (!ApiServer.has(p, "FWorkflowID")) {
            throw new IllegalArgumentException("请选择审批流程");
        }
        JsonObject record = draft(store, text(p, "FID"));
        save(store, p, record);
        record.addProperty("FStatus", "1");
        record.addProperty("FRunFlowID", "rf-" + record.get("FID").getAsString());
        record.add("FWorkflowID", p.get("FWorkflowID"));
        return new JsonPrimitive("true");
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
