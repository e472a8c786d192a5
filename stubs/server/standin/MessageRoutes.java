package standin;

import static standin.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Messages tab paths: categories, unread counts, marking read, and the report rows. */
final class MessageRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/SysSet/GetAPPMsgType", p -> msgTypes(store));
        server.route("api/SysSet/GetAPPUnreadMsg", p -> unreadMsg(store));
        server.route("api/SysSet/APPUpTypeRead", p -> typeRead(store, p));
        server.route("api/Report/RPT", p -> report(store, p));
    }

    /** The newest message of a type, or null. */
    private static JsonObject lastMessage(JsonObject store, int type) {
        JsonObject last = null;
        for (JsonElement e : store.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("Ftype").getAsInt() == type
                    && (last == null || m.get("Sendtime").getAsString().compareTo(last.get("Sendtime").getAsString()) > 0)) {
                last = m;
            }
        }
        return last;
    }

    private static int unreadCount(JsonObject store, int type) {
        int count = 0;
        for (JsonElement e : store.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("Ftype").getAsInt() == type && !m.get("IsRead").getAsBoolean()) {
                count++;
            }
        }
        return count;
    }

    private static JsonElement msgTypes(JsonObject store) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("msgTypes")) {
            JsonObject type = e.getAsJsonObject().deepCopy();
            int t = type.get("type").getAsInt();
            JsonObject last = lastMessage(store, t);
            if (last != null) {
                type.add("lastMsg", last.get("Msg"));
                type.add("lastMsgTime", last.get("Sendtime"));
            }
            type.addProperty("unreadCount", unreadCount(store, t));
            list.add(type);
        }
        return list;
    }

    private static JsonElement unreadMsg(JsonObject store) {
        JsonArray cates = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("msgTypes")) {
            int t = e.getAsJsonObject().get("type").getAsInt();
            JsonObject cate = new JsonObject();
            cate.addProperty("Ftype", t);
            JsonObject last = lastMessage(store, t);
            cate.addProperty("Msg", last == null ? "" : last.get("Msg").getAsString());
            cate.addProperty("Sendtime", last == null ? "" : last.get("Sendtime").getAsString());
            cate.addProperty("Column1", unreadCount(store, t));
            cates.add(cate);
        }
        JsonObject info = new JsonObject();
        info.add("MsgCates", cates);
        return info;
    }

    private static JsonElement typeRead(JsonObject store, JsonObject params) {
        int type = Integer.parseInt(text(params, "type"));
        boolean found = false;
        for (JsonElement e : store.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("Ftype").getAsInt() == type) {
                m.addProperty("IsRead", true);
                found = true;
            }
        }
        return new JsonPrimitive(String.valueOf(found));
    }

    private static JsonElement report(JsonObject store, JsonObject params) {
        String reportType = text(params, "ReportType");
        JsonObject reports = store.getAsJsonObject("reports");
        if (!reports.has(reportType)) {
            throw new IllegalArgumentException("no such report: " + reportType);
        }
        JsonObject result = new JsonObject();
        result.add("Table1", reports.get(reportType));
        return result;
    }
}
