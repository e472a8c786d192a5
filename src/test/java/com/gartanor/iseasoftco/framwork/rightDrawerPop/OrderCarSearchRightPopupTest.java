/*
 * Opens the order filter drawer over a HostActivity and checks the map it hands to its commit
 * listener, keyed by ORDER_SEARCH_TYPE. The area line loads business regions from the data() reply
 * and lists them in an AlertDialog, with each child indented under its parent. The first test
 * picks an area, types an order code and commits. It then reopens the drawer with that map, resets
 * and commits again, expecting every key emptied. The second test sends BASE_URL to a path that
 * does not exist to check the error toast, then restores it and counts requests.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.gartanor.iseasoftco.HostActivity;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The order-list filter drawer over the order list shell, as the order list opens it. */
public class OrderCarSearchRightPopupTest extends ServerTestBase {

    @Override
    protected String data() {
        // Two top regions, the first with two children. The picker lists them flattened, parent
        // then children: 华东大区, 上海区, 杭州区, 华南大区. That gives four rows, with 杭州区 (FID 12) at position
        // 2.
        return "{\"businessRegions\":[{\"FID\":\"1\",\"FName\":\"华东大区\",\"Children\":[{\"FID\":\"11\",\"FName\":\"上海区\"},"
                + "{\"FID\":\"12\",\"FName\":\"杭州区\"}]},{\"FID\":\"2\",\"FName\":\"华南大区\"}]}";
    }

    private HostActivity host;
    /**
     * The last map the commit listener received; each open() sets a new listener, so this always
     * comes from the most recently opened drawer.
     */
    private Map<ORDER_SEARCH_TYPE, SearchPopBean> committed;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    /**
     * Builds a new popup from searchMap each time, so opening with a committed map shows those
     * earlier choices.
     */
    private OrderCarSearchRightPopup open(Map<ORDER_SEARCH_TYPE, SearchPopBean> searchMap) {
        OrderCarSearchRightPopup popup = new OrderCarSearchRightPopup(host, searchMap);
        popup.setOnSearchCommitLister(map -> committed = map);
        popup.showPop(host.getWindow().getDecorView());
        return popup;
    }

    /** The value view of a line (its second child). */
    private static View value(OrderCarSearchRightPopup popup, int id) {
        return valueView(popup.getContentView().findViewById(id));
    }

    /**
     * Throws NullPointerException if the key is absent, so every read here also checks that the
     * key was committed.
     */
    private static Object data(ORDER_SEARCH_TYPE key, Map<ORDER_SEARCH_TYPE, SearchPopBean> map) {
        return map.get(key).getData();
    }

    @Test
    public void picksAnAreaAndCommitsTheSevenKeys() {
        Map<ORDER_SEARCH_TYPE, SearchPopBean> seed = new HashMap<>();
        // SearchPopBean takes the shown text first and the data second; the date's shown text is
        // empty, yet the drawer renders its range as start 至 end.
        seed.put(ORDER_SEARCH_TYPE.ORDER_NAME, new SearchPopBean<>("王", "王"));
        seed.put(ORDER_SEARCH_TYPE.ORDER_DATE, new SearchPopBean<>("", new StartAndEndTimeBean("2026-12-01", "2026-12-17")));
        OrderCarSearchRightPopup popup = open(seed);
        assertTrue(texts(popup.getContentView()).containsAll(List.of("购车人姓名", "王", "下单日期", "2026-12-01 至 2026-12-17")));

        value(popup, R.id.select_area).performClick();
        // The area list arrives asynchronously, so this waits until a dialog exists and is
        // showing.
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog areas = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, areas.getListView().getCount());
        // Child rows carry a leading ideographic space for indentation; the committed show content
        // below comes without it.
        assertEquals("　杭州区", areas.getListView().getItemAtPosition(2));
        shadowOf(areas).clickOnItem(2);
        ((EditText) value(popup, R.id.input_order_code)).setText("DD2026");

        popup.getContentView().findViewById(R.id.tv_search_commit).performClick();
        assertFalse(popup.isShowing());
        // All seven keys are committed even though only some were set; unset ones such as CAR_ID
        // carry an empty string.
        assertEquals(7, committed.size());
        assertEquals("杭州区", committed.get(ORDER_SEARCH_TYPE.ORDER_AREA).getShowContent());
        assertEquals("12", data(ORDER_SEARCH_TYPE.ORDER_AREA, committed));
        assertEquals("王", data(ORDER_SEARCH_TYPE.ORDER_NAME, committed));
        assertEquals("DD2026", data(ORDER_SEARCH_TYPE.ORDER_ID, committed));
        assertEquals("", data(ORDER_SEARCH_TYPE.CAR_ID, committed));
        assertEquals("2026-12-17", ((StartAndEndTimeBean) data(ORDER_SEARCH_TYPE.ORDER_DATE, committed)).getEndTime());

        // reopened with the committed choices, then reset: every key empty
        shadowOf(host.getMainLooper()).idle();
        popup = open(committed);
        assertTrue(texts(popup.getContentView()).contains("杭州区"));
        // Reset alone does not commit; the listener only sees the emptied values after the commit
        // click.
        popup.getContentView().findViewById(R.id.tv_search_reset).performClick();
        shadowOf(host.getMainLooper()).idle();
        popup.getContentView().findViewById(R.id.tv_search_commit).performClick();
        shadowOf(host.getMainLooper()).idle();
        assertEquals(7, committed.size());
        for (ORDER_SEARCH_TYPE key : List.of(ORDER_SEARCH_TYPE.ORDER_AREA, ORDER_SEARCH_TYPE.ORDER_CLIENT, ORDER_SEARCH_TYPE.ORDER_GRADE,
                ORDER_SEARCH_TYPE.ORDER_NAME, ORDER_SEARCH_TYPE.ORDER_ID, ORDER_SEARCH_TYPE.CAR_ID)) {
            assertEquals(key.name(), "", data(key, committed));
        }
        StartAndEndTimeBean date = (StartAndEndTimeBean) data(ORDER_SEARCH_TYPE.ORDER_DATE, committed);
        // The sum is empty only if both ends are empty strings.
        assertEquals("", date.getStratTime() + date.getEndTime());
    }

    @Test
    public void areasThatCannotBeLoadedShowTheErrorAndNoPicker() {
        // The extra path segment makes the region request get a 404, which the popup reports as a
        // toast instead of opening a picker.
        PreferencesConfig.BASE_URL.set(PreferencesConfig.BASE_URL.get() + "gone/");
        OrderCarSearchRightPopup popup = open(new HashMap<>());
        value(popup, R.id.select_area).performClick();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("服务器错误:404", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // With the URL restored, one further tap sends exactly one request to the region endpoint
        // and still opens no picker.
        PreferencesConfig.BASE_URL.set(server.getBaseUrl());
        assertEquals("a reply with no areas is asked for once", 1,
                requestsAfter("api/Customer/GetAPPBusinessRegionList", () -> value(popup, R.id.select_area).performClick()));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
