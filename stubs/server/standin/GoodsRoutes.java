package standin;

import static standin.ApiServer.flag;
import static standin.ApiServer.has;
import static standin.ApiServer.rows;
import static standin.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Goods paths: the category tree, the paged goods, the server cart and the orders made from it,
 * brands, goods tags, gifts.
 */
final class GoodsRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/Goods/GetAPPTypeList", p -> store.get("goodsCates"));
        server.route("api/Goods/GetGoodsMaterialPageList", p -> goods(store, p));
        server.route("api/UploadCart/GetPageList", p -> cart(store, p));
        server.route("api/UploadCart/AddGoods", p -> addCart(store, p));
        server.route("api/UploadCart/SubmitOrder", p -> submitOrder(store, p));
        server.route("api/Inventory/AppGetStockBasicInfo", p -> {
            JsonObject result = new JsonObject();
            result.add("BrandsInfo", store.get("brands"));
            return result;
        });
        server.route("api/Goods/GetGoodsTag", p -> store.get("goodsTags"));
        server.route("api/Basic/GetData", p -> basicData(store, p));
    }

    /**
     * One page of goods, by code: FType (the category or one under it) and LikeText (contained in
     * name, code or barcode), both with Operator 0; any other condition on the goods' field of its
     * name (FBrandID, FTagID, FIsPromotion, FIsHistory). An empty page is refused with "没有更多商品".
     */
    private static JsonElement goods(JsonObject store, JsonObject p) {
        List<JsonObject> rows = rows(store, "goods");
        for (JsonElement c : p.getAsJsonArray("Conditions")) {
            String field = text(c.getAsJsonObject(), "FieldName");
            String value = text(c.getAsJsonObject(), "Value");
            if ("FType".equals(field)) {
                Set<String> cates = new HashSet<>();
                addCates(store.getAsJsonArray("goodsCates"), value, false, cates);
                rows = rows.stream().filter(g -> cates.contains(g.get("FType").getAsString())).collect(Collectors.toList());
            } else if ("LikeText".equals(field)) {
                rows = rows.stream().filter(g -> Arrays.asList("name", "FProductCode", "FBarCode").stream()
                        .anyMatch(k -> g.has(k) && g.get(k).getAsString().contains(value))).collect(Collectors.toList());
            } else {
                rows = rows.stream().filter(g -> WmsRoutes.matches(g, c.getAsJsonObject())).collect(Collectors.toList());
            }
        }
        rows.sort((a, b) -> a.get("FProductCode").getAsString().compareTo(b.get("FProductCode").getAsString()));
        JsonArray page = ApiServer.page(rows, p);
        if (page.size() == 0) {
            throw new IllegalArgumentException("没有更多商品");
        }
        JsonObject result = new JsonObject();
        result.add("list", page);
        return result;
    }

    /** The ids of the category cid and every category under it. */
    private static void addCates(JsonArray cates, String cid, boolean under, Set<String> out) {
        for (JsonElement e : cates) {
            JsonObject cate = e.getAsJsonObject();
            boolean in = under || cate.get("cid").getAsString().equals(cid);
            if (in) {
                out.add(cate.get("cid").getAsString());
            }
            if (cate.has("subs")) {
                addCates(cate.getAsJsonArray("subs"), cid, in, out);
            }
        }
    }

    /** The cart rows of one user (UserID) and client (CustID): their count and one page. */
    private static JsonElement cart(JsonObject store, JsonObject p) {
        List<JsonObject> rows = rows(store, "carts").stream()
                .filter(r -> isCartOf(r, text(p, "UserID"), text(p, "CustID"))).collect(Collectors.toList());
        JsonObject result = new JsonObject();
        result.addProperty("total", rows.size());
        result.add("list", ApiServer.page(rows, p));
        return result;
    }

    /**
     * Adds a goods (UploadCartAddBean) to the cart of its user and client, named after the goods,
     * or raises the quantity of its row there; the amount is the quantity times the price.
     */
    private static JsonElement addCart(JsonObject store, JsonObject p) {
        JsonObject row = rows(store, "carts").stream()
                .filter(r -> isCartOf(r, text(p, "FUserID"), text(p, "FCustID")) && r.has("FGoodsID")
                        && text(r, "FGoodsID").equals(text(p, "FGoodsID")))
                .findFirst().orElse(null);
        if (row == null) {
            JsonObject goods = rows(store, "goods").stream().filter(g -> text(g, "pid").equals(text(p, "FGoodsID")))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("商品不存在"));
            row = p.deepCopy();
            row.addProperty("FGoodsName", text(goods, "name"));
            row.addProperty("FQty", "0");
            store.getAsJsonArray("carts").add(row);
        }
        int qty = Integer.parseInt(text(row, "FQty")) + Integer.parseInt(text(p, "FQty"));
        row.addProperty("FQty", String.valueOf(qty));
        row.addProperty("FAmount", String.format("%.2f", qty * Double.parseDouble(text(row, "FPrice"))));
        return new JsonPrimitive(text(p, "FGoodsID"));
    }

    private static boolean isCartOf(JsonObject row, String user, String cust) {
        return text(row, "FUserID").equals(user) && text(row, "FCustID").equals(cust);
    }

    /**
     * A client's order (UserID, CustID, StockID the sending warehouse, Items the cart rows ordered):
     * kept under "orders" with its bill number, its goods taken out of that user's cart for the client.
     */
    private static JsonElement submitOrder(JsonObject store, JsonObject p) {
        Set<String> goods = new HashSet<>();
        p.getAsJsonArray("Items").forEach(i -> goods.add(text(i.getAsJsonObject(), "FGoodsID")));
        if (goods.isEmpty()) {
            throw new IllegalArgumentException("请选择商品");
        }
        JsonArray carts = store.getAsJsonArray("carts");
        for (int i = carts.size() - 1; i >= 0; i--) {
            JsonObject r = carts.get(i).getAsJsonObject();
            if (isCartOf(r, text(p, "UserID"), text(p, "CustID")) && r.has("FGoodsID") && goods.contains(text(r, "FGoodsID"))) {
                carts.remove(i);
            }
        }
        if (!store.has("orders")) {
            store.add("orders", new JsonArray());
        }
        JsonObject order = p.deepCopy();
        order.addProperty("FBillNo", String.format("ZD2026%04d", store.getAsJsonArray("orders").size() + 1));
        store.getAsJsonArray("orders").add(order);
        return new JsonPrimitive(text(order, "FBillNo"));
    }

    /**
     * The basic lists named in request (comma-separated; only GiftList, the gifts, is kept here);
     * isFilter=1 leaves out stopped entries (FIsStop 1).
     */
    private static JsonElement basicData(JsonObject store, JsonObject p) {
        boolean filter = flag(p, "isFilter");
        JsonObject result = new JsonObject();
        for (String name : text(p, "request").split(",")) {
            if (!"GiftList".equals(name)) {
                throw new IllegalArgumentException("不支持的数据 " + name);
            }
            JsonArray list = new JsonArray();
            rows(store, "gifts").stream()
                    .filter(r -> !filter || !r.has("FIsStop") || r.get("FIsStop").getAsInt() != 1)
                    .forEach(list::add);
            result.add(name, list);
        }
        return result;
    }
}
