package standin;

import static standin.ApiServer.flag;
import static standin.ApiServer.has;
import static standin.ApiServer.in;
import static standin.ApiServer.rows;
import static standin.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Customer paths: dealers, the region tree one level at a time, business regions, client types and
 * grades, and the client list (nearby by radius).
 */
final class ClientRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/Customer/GetAPPDealerList", p -> store.get("dealers"));
        server.route("api/Customer/GetAPPRegionList", p -> regions(store, p));
        server.route("api/Customer/GetAPPBusinessRegionList", p -> store.get("businessRegions"));
        server.route("api/Customer/GetCustomerType", p -> store.get("custTypes"));
        server.route("api/Customer/GetAPPGradeList", p -> grades(store, p));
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

    /** The client grades; isFilter=1 leaves out the disabled ones. */
    private static JsonElement grades(JsonObject store, JsonObject p) {
        boolean onlyEnabled = flag(p, "isFilter");
        JsonArray list = new JsonArray();
        rows(store, "grades").stream()
                .filter(g -> !onlyEnabled || !g.has("FIsEnable") || !"0".equals(g.get("FIsEnable").getAsString()))
                .forEach(list::add);
        return list;
    }

    /**
     * One page of the clients matching every parameter sent. With lng, lat and Radius (metres) each
     * client gets its FDistance from that point, those farther are left out, and the rest are ordered
     * by it; otherwise by orderColumn (orderDir). PositionProvince/PositionCity tell where the user is and filter nothing.
     */
    private static JsonElement clients(JsonObject store, JsonObject p) {
        boolean near = has(p, "lng") && has(p, "lat") && has(p, "Radius");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rows(store, "clients")) {
            boolean tagged = r.has("FLat") && (r.get("FLat").getAsDouble() != 0 || r.get("FLng").getAsDouble() != 0);
            if (!eq(p, "Type", r, "FCustTypeID", "0") || !in(p, "SalesmanID", r, "FSalesmanID")
                    || !in(p, "CreateUserID", r, "FCreateUserID")
                    || !between(p, "CreateStartDate", "CreateEndDate", r, "FCreateDate")
                    || !between(p, "VisitStartDate", "VisitEndDate", r, "FLastVisitDate")
                    || !between(p, "OrderStartDate", "OrderEndDate", r, "FLastOrderDate")
                    || (has(p, "IsTagging") && !"-1".equals(text(p, "IsTagging")) && "1".equals(text(p, "IsTagging")) != tagged)
                    || !eq(p, "ChannelID", r, "FChannelID", "0", "-1") || !eq(p, "TagID", r, "FTagID", "-1")
                    || !eq(p, "DeptID", r, "FDeptID", "0") || !eq(p, "IsParentCust", r, "FIsParentCust", "-1")
                    || !eq(p, "ParentCustId", r, "FParentCustId") || !eq(p, "IsEnable", r, "FIsEnable")
                    || !eq(p, "State", r, "FState") || !eq(p, "RegionID", r, "FRegionID") || !eq(p, "GroupId", r, "FGroupId")
                    || !like(p, "Contact", r, "FContact") || !like(p, "Phone", r, "FPhone")
                    || !like(p, "Name", r, "FName") || !eq(p, "GradeId", r, "FGradeID", "0") || !eq(p, "ID", r, "FID")) {
                continue;
            }
            JsonObject row = r.deepCopy();
            if (near) {
                double distance = distance(Double.parseDouble(text(p, "lat")), Double.parseDouble(text(p, "lng")),
                        r.get("FLat").getAsDouble(), r.get("FLng").getAsDouble());
                if (distance > Double.parseDouble(text(p, "Radius"))) {
                    continue;
                }
                row.addProperty("FDistance", Math.round(distance));
            }
            list.add(row);
        }
        if (near) {
            list.sort(Comparator.comparingDouble(r -> r.get("FDistance").getAsDouble()));
        } else if (has(p, "orderColumn")) {
            list.sort(Comparator.comparing(r -> r.get(text(p, "orderColumn")).getAsString()));
        }
        if (has(p, "orderDir") && "desc".equals(text(p, "orderDir"))) {
            Collections.reverse(list);
        }
        // this screen and the nearby map spell the paging parameters differently
        int index = Integer.parseInt(text(p, has(p, "pageindex") ? "pageindex" : "pageIndex"));
        int size = Integer.parseInt(text(p, has(p, "pagesize") ? "pagesize" : "pageSize"));
        JsonObject result = new JsonObject();
        result.addProperty("TotalCount", list.size());
        result.add("List", ApiServer.page(list, index, size));
        return result;
    }

    /** An optional parameter equals the field, unless it is one of the values meaning "all". */
    private static boolean eq(JsonObject p, String key, JsonObject r, String field, String... all) {
        if (!has(p, key) || Arrays.asList(all).contains(text(p, key))) {
            return true;
        }
        return r.has(field) && r.get(field).getAsString().equals(text(p, key));
    }

    /** An optional text is part of the field. */
    private static boolean like(JsonObject p, String key, JsonObject r, String field) {
        return !has(p, key) || (r.has(field) && r.get(field).getAsString().contains(text(p, key)));
    }

    /** The field's date lies within the optional start and end dates (yyyy-MM-dd). */
    private static boolean between(JsonObject p, String start, String end, JsonObject r, String field) {
        if (!has(p, start) && !has(p, end)) {
            return true;
        }
        if (!r.has(field) || r.get(field).getAsString().length() < 10) {
            return false;
        }
        String date = r.get(field).getAsString().substring(0, 10);
        return (!has(p, start) || date.compareTo(text(p, start)) >= 0) && (!has(p, end) || date.compareTo(text(p, end)) <= 0);
    }

    /** Metres between two points on the sphere. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
