/*
 * Robolectric tests of the nearby-clients screen, run against the fake server whose store `data()`
 * seeds with customer types, grades and six clients. `start` opens the activity at a fixed point
 * and waits until the title carries the expected count and the loading view has closed. The
 * helpers find map markers by content description, pager cards by the client name they contain,
 * and the newest window, which holds the configured filter drawer. Because the screen keeps types
 * and grades in static lists, `@Before` empties those lists so each test fetches them again.
 */
package com.gartanor.iseasoftco.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.baidu.mapapi.map.MapStatus;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ClientNearbyActivityTest extends ServerTestBase {

    // 人民广场
    private static final LocationInfoBean HERE = new LocationInfoBean(31.2304, 121.4737, "上海市", "上海市");

    /**
     * Two grades have `FCategory` 1 and one has 2; after switching to the second customer type,
     * the grade menu's second item is expected to be the category-2 grade.
     */
    private String grades = "[{\"FGradeId\":\"1\",\"FName\":\"A类\",\"FCategory\":\"1\",\"FIsEnable\":\"1\"},"
            + "{\"FGradeId\":\"2\",\"FName\":\"B类\",\"FCategory\":\"1\",\"FIsEnable\":\"1\"},"
            + "{\"FGradeId\":\"3\",\"FName\":\"一级\",\"FCategory\":\"2\",\"FIsEnable\":\"1\"}]";

    @Override
    protected String data() {
        // Escaped twice because it is embedded as the string value of `FConfig`. `searchList`
        // gives the configured drawer two rows: row 0 picks a grade and row 1 is a contact text
        // field. `listStates` maps `FState` and `FIsEnable` values to badge texts. `listFields` is
        // placed by `index`, not by array order, which is why the card shows the grade before the
        // contact.
        String config = "{\\\"searchList\\\":[{\\\"searchId\\\":\\\"GradeId\\\",\\\"title\\\":\\\"客户等级\\\"},"
                + "{\\\"searchId\\\":\\\"Contact\\\",\\\"title\\\":\\\"联系人\\\"}],"
                + "\\\"listStates\\\":{\\\"FState\\\":[{\\\"value\\\":1,\\\"text\\\":\\\"审核中\\\",\\\"color\\\":\\\"#FFFFFF\\\",\\\"bgcolor\\\":\\\"#F5A623\\\"},"
                + "{\\\"value\\\":2,\\\"text\\\":\\\"已审核\\\",\\\"color\\\":\\\"#FFFFFF\\\",\\\"bgcolor\\\":\\\"#2E9E4F\\\"}],"
                + "\\\"FIsEnable\\\":[{\\\"value\\\":1,\\\"text\\\":\\\"启用\\\"},{\\\"value\\\":0,\\\"text\\\":\\\"停用\\\"}]},"
                + "\\\"listFields\\\":[{\\\"index\\\":2,\\\"cols\\\":2,\\\"field\\\":\\\"FContact\\\",\\\"label\\\":\\\"联系人\\\"},"
                + "{\\\"index\\\":1,\\\"cols\\\":2,\\\"field\\\":\\\"FGradeName\\\",\\\"label\\\":\\\"等级\\\"},"
                + "{\\\"index\\\":3,\\\"cols\\\":1,\\\"field\\\":\\\"FLastVisitDate\\\",\\\"label\\\":\\\"最近拜访\\\"}]}";
        // Only the first type has an `FConfig`; the second type uses the fixed drawer instead.
        // Clients c1–c4 belong to type 1 and c5–c6 to type 2. c4 has coordinates 0,0, and c3 lies
        // farther out than c1 and c2.
        return "{\"custTypes\":[{\"FCustTypeID\":1,\"FCustTypeName\":\"终端门店\",\"FConfig\":\"" + config + "\"},"
                + "{\"FCustTypeID\":2,\"FCustTypeName\":\"经销商\"}],"
                + "\"grades\":" + grades + ","
                + "\"clients\":[" + client("c1", "华联超市", 31.2312, 121.4745, "2", "1", 1, "A类", "刘芳", "2026-12-15T10:20:00") + ","
                + client("c2", "好德便利", 31.2330, 121.4760, "1", "0", 1, "B类", "陈杰", "") + ","
                + client("c3", "联华超市", 31.2365, 121.4790, "2", "1", 1, "A类", "赵敏", "") + ","
                + client("c4", "新开门店", 0, 0, "2", "1", 1, "B类", "吴刚", "") + ","
                + client("c5", "金源批发", 31.2290, 121.4720, "2", "1", 2, "一级", "郑强", "") + ","
                + client("c6", "华强批发", 31.2310, 121.4700, "2", "1", 2, "一级", "刘强", "") + "]}";
    }

    /**
     * Derives `FGradeID` from the grade name: "A类" gives 1, "B类" gives 2 and any other name gives
     * 3, matching the ids in `grades`. For example, "一级" becomes 3. State "1" and "2" and enable
     * "0" and "1" pick the `listStates` badges.
     */
    private static String client(String id, String name, double lat, double lng, String state, String enable, int type,
                                 String grade, String contact, String visit) {
        return "{\"FID\":\"" + id + "\",\"FName\":\"" + name + "\",\"FAddress\":\"" + name + "地址\",\"FLat\":" + lat
                + ",\"FLng\":" + lng + ",\"FState\":\"" + state + "\",\"FIsEnable\":\"" + enable + "\",\"FCustTypeID\":" + type
                + ",\"FGradeID\":\"" + ("A类".equals(grade) ? 1 : "B类".equals(grade) ? 2 : 3) + "\",\"FGradeName\":\"" + grade + "\",\"FContact\":\"" + contact + "\",\"FPhone\":\"138\",\"FSalesmanID\":\"1001\","
                + "\"FCreateUserID\":\"1001\",\"FCreateDate\":\"2026-10-01T09:00:00\",\"FLastVisitDate\":\"" + visit
                + "\",\"FLastOrderDate\":\"\",\"FChannelID\":\"2101\",\"FTagID\":\"2201\",\"FDeptID\":\"11\","
                + "\"FIsParentCust\":\"0\",\"FParentCustId\":\"\",\"FRegionID\":\"2401\",\"FGroupId\":\"2301\"}";
    }

    private ClientNearbyActivity activity;

    @Before
    public void forgetCachedTypes() {
        // 类型与等级缓存在静态表中，各用例从头取
        ClientNearbyActivity.mTypeList = new ArrayList<>();
        ClientNearbyActivity.memberGradesBeans = new ArrayList<>();
        HttpUtils.isNoClient = false;
        // Same coordinates as `HERE`, in the comma-separated form lat,lng,city,city; the city part
        // is what the card prints as the current location.
        PreferencesConfig.DEVICE_LOCATION.set("31.2304,121.4737,上海市,上海市");
    }

    private void start(String title) {
        activity = Robolectric.buildActivity(ClientNearbyActivity.class,
                new Intent().putExtra("mLocation", HERE)).setup().get();
        // The condition holds only after the query has answered and the loading view is gone, so
        // the assertions that follow see a settled screen.
        settle(() -> title.equals(title(activity)) && !activity.mLoadingView.isShowing());
    }

    private ViewGroup map() {
        return activity.findViewById(R.id.mv_visit_client_pathbaidumap);
    }

    private View marker(String title) {
        // Markers are child views of the map whose content description is the card's 1-based
        // number; clicking marker "2" selects pager item 1. Returns null when no child matches.
        for (int i = 0; i < map().getChildCount(); i++) {
            if (title.equals(map().getChildAt(i).getContentDescription())) {
                return map().getChildAt(i);
            }
        }
        return null;
    }

    private MapStatus mapStatus() {
        return activity.mvVisitClientPathbaidumap.getMap().getMapStatus();
    }

    /** The texts of the pager's card that shows the client. */
    private List<String> card(String name) {
        // Checks every pager child the pager has created, not only the current page, and returns
        // an empty list when none holds the name, so `size() > 0` serves as a presence test.
        for (int i = 0; i < activity.vpVisitClientPathbaidumap.getChildCount(); i++) {
            List<String> texts = texts(activity.vpVisitClientPathbaidumap.getChildAt(i));
            if (texts.contains(name)) {
                return texts;
            }
        }
        return new ArrayList<>();
    }

    private static View topWindow() {
        // The last window view is the most recently shown one, such as the configured drawer
        // popup.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    @Test
    public void nearbyClientsShowAsMarkersAndCardsKeptInStep() {
        start("我的附近(2)");
        assertEquals("终端门店 ▾", activity.dropmenuType.getText().toString());
        assertEquals(2, map().getChildCount());
        // The map first centres on the first card's client.
        assertEquals(31.2312, mapStatus().target.latitude, 1e-9);
        assertEquals(0, activity.vpVisitClientPathbaidumap.getCurrentItem());

        marker("2").performClick();
        assertEquals(1, activity.vpVisitClientPathbaidumap.getCurrentItem());
        assertEquals(31.2330, mapStatus().target.latitude, 1e-9);
        // The info window is added as the map's last child, after the markers.
        assertEquals("the info window over the marker", List.of("好德便利", "好德便利地址"), texts(map().getChildAt(map().getChildCount() - 1)));

        activity.vpVisitClientPathbaidumap.setCurrentItem(0);
        // Moving the pager back recentres the map as well, so markers and cards stay in step in
        // both directions.
        assertEquals(121.4745, mapStatus().target.longitude, 1e-9);

        activity.dropmenuSort.performClick();
        // The new sort choice widens the query so that c3 is counted too.
        clickItem(2);
        settle(() -> "我的附近(3)".equals(title(activity)));
        assertEquals(3, map().getChildCount());

        activity.dropmenuType.performClick();
        clickItem(1);
        // Type 2 has two located clients; the card check waits until its cards have replaced the
        // type-1 cards.
        settle(() -> "我的附近(2)".equals(title(activity)) && card("金源批发").size() > 0);
        activity.dropmenuGrade.performClick();
        assertEquals("the type's grades after 全部等级", "一级", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[1]);
    }

    @Test
    public void eachCardShowsTheFieldsItsTypeConfigures() {
        start("我的附近(2)");
        // The distance 117 m follows from c1's offset of 0.0008° in each axis: about 89 m north
        // and 76 m east at latitude 31.23°, with a straight-line total of about 117 m.
        settle(() -> card("华联超市").contains("当前位置:上海市  距离:117米"));
        // Order is name, state badge, enable badge, address, then each configured label and value
        // sorted by `index`, the visit time with its `T` replaced by a space, and finally location
        // and distance.
        assertEquals(List.of("华联超市", "已审核", "启用", "华联超市地址", "等级", "A类", "联系人", "刘芳",
                "最近拜访", "2026-12-15 10:20:00", "当前位置:上海市  距离:117米"), card("华联超市"));
        assertTrue("the enable badge reads the client's enable flag", card("好德便利").contains("停用"));
        assertTrue(card("好德便利").contains("审核中"));
    }

    @Test
    public void theConfiguredDrawerAndTheGradeMenuFilterTheQuery() {
        start("我的附近(2)");
        clickFilter();
        View drawer = topWindow();
        // Row 0 of the drawer is the grade picker from `searchList`; item 2 chooses "B类", and the
        // choice is mirrored into the grade menu.
        valueView(((ViewGroup) drawer.findViewById(R.id.ll_search_list)).getChildAt(0)).performClick();
        clickItem(2);
        drawer.findViewById(R.id.tv_search_commit).performClick();
        assertEquals("B类 ▾", activity.dropmenuGrade.getText().toString());
        // Of the two nearby type-1 clients, only c2 is graded B.
        settle(() -> "我的附近(1)".equals(title(activity)));
        assertTrue(card("好德便利").size() > 0);

        activity.dropmenuGrade.performClick();
        // The grade menu alone switches the query to grade A, leaving c1 as the one match.
        clickItem(1);
        settle(() -> card("华联超市").size() > 0);
        assertEquals("我的附近(1)", title(activity));

        clickFilter();
        drawer = topWindow();
        // Reset clears the grade as well, so the contact text "陈" alone narrows the result back to
        // c2.
        drawer.findViewById(R.id.tv_search_reset).performClick();
        ((EditText) valueView(((ViewGroup) drawer.findViewById(R.id.ll_search_list)).getChildAt(1))).setText("陈");
        drawer.findViewById(R.id.tv_search_commit).performClick();
        settle(() -> card("好德便利").size() > 0 && "我的附近(1)".equals(title(activity)));
    }

    @Test
    public void theFixedDrawerCommitFiltersTheQuery() {
        start("我的附近(2)");
        activity.dropmenuType.performClick();
        clickItem(1);
        settle(() -> "我的附近(2)".equals(title(activity)) && card("金源批发").size() > 0);
        clickFilter();
        // Type 2 has no `FConfig`, so the fixed popup with named inputs is used instead of the
        // configured drawer.
        View drawer = activity.orderSearchRightPopup.getContentView();
        ((EditText) valueView(drawer.findViewById(R.id.input_contact))).setText("刘");
        drawer.findViewById(R.id.tv_search_commit).performClick();
        settle(() -> "我的附近(1)".equals(title(activity)));
        assertFalse(activity.orderSearchRightPopup.isShowing());
        assertTrue(card("华强批发").size() > 0);

        clickFilter();
        drawer = activity.orderSearchRightPopup.getContentView();
        ((EditText) valueView(drawer.findViewById(R.id.input_contact))).setText("");
        ((EditText) valueView(drawer.findViewById(R.id.input_client_name))).setText("金源");
        drawer.findViewById(R.id.tv_search_commit).performClick();
        settle(() -> card("金源批发").size() > 0 && "我的附近(1)".equals(title(activity)));
    }

    private void clickFilter() {
        // The filter button is the first child of the title bar's right container.
        ViewGroup right = activity.findViewById(R.id.common_title_view_layout_right_container);
        right.getChildAt(0).performClick();
    }

    @Test
    public void noClientsNearShowsTheToastAndClearsTheMap() {
        start("我的附近(2)");
        // Moves every stored client to latitude 30.0, more than 100 km south of `HERE`, and the
        // re-query triggered by the sort menu then finds none.
        store().getAsJsonArray("clients").forEach(c -> c.getAsJsonObject().addProperty("FLat", 30.0));
        activity.dropmenuSort.performClick();
        clickItem(5);
        settle(() -> "附近暂无客户!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.vpVisitClientPathbaidumap.getVisibility());
        assertEquals(0, map().getChildCount());
        assertEquals("我的附近(0)", title(activity));
    }

    @Test
    public void anEmptyGradeListStillQueriesAllGrades() {
        // Replaces the stored grades before the screen starts, so the grade menu has only its "all
        // grades" entry and the query still returns both clients.
        store().add("grades", new com.google.gson.JsonArray());
        start("我的附近(2)");
        assertEquals("终端门店 ▾", activity.dropmenuType.getText().toString());
        assertEquals("全部等级 ▾", activity.dropmenuGrade.getText().toString());
        assertEquals(2, map().getChildCount());
    }
}
