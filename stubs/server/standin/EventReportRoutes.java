package standin;

import static standin.ApiServer.rows;
import static standin.ApiServer.text;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Activity (event) report paths: the share address of a report. */
final class EventReportRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/tpm/GetShareUrl", p -> {
            JsonObject report = rows(store, "eventReports").stream()
                    .filter(r -> r.get("FGUID").getAsString().equals(text(p, "guid")))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("活动不存在"));
            if (report.get("FIsShare").getAsInt() != 1) {
                throw new IllegalArgumentException("该活动不能分享");
            }
            return new JsonPrimitive(text(p, "host") + "/share/activity?guid=" + text(p, "guid") + "&index=" + text(p, "index"));
        });
    }
}
