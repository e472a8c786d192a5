/*
 * Runs the client picker for extra visits against a store of 23 clients. It checks paging, keyword
 * search, the type, grade and sort menus, picks that carry across queries, and the list handed
 * back as the result. Helpers read the adapter's count and client names and the texts of row 0,
 * and search sets the field's text and fires the IME search action. The second test covers
 * confirming with no choice, the empty list and a failed load.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.SelectClientAdapter;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Picking clients for an extra visit. */
public class SelectClientActivityTest extends ServerTestBase {

    @Override
    protected String data() {
        // Stores 501 to 521 are named 门店01 to 门店21, all of type 1, with grade 2 for even numbers
        // and 1 for odd. 601 金源批发 is the only client of type 2 and grade 3, and 602 华联超市 is type
        // 1, grade 1.
        StringBuilder clients = new StringBuilder();
        for (int i = 1; i <= 21; i++) {
            clients.append(client("5" + String.format("%02d", i), "门店" + String.format("%02d", i), "1", i % 2 == 0 ? "2" : "1")).append(',');
        }
        clients.append(client("601", "金源批发", "2", "3")).append(',').append(client("602", "华联超市", "1", "1"));
        return "{\"custTypes\":[{\"FCustTypeID\":1,\"FCustTypeName\":\"终端门店\"},{\"FCustTypeID\":2,\"FCustTypeName\":\"经销商\"}],"
                + "\"grades\":[{\"FGradeId\":\"1\",\"FName\":\"A级\"},{\"FGradeId\":\"2\",\"FName\":\"B级\"},{\"FGradeId\":\"3\",\"FName\":\"核心经销商\"}],"
                + "\"clients\":[" + clients + "]}";
    }

    private static String client(String id, String name, String type, String grade) {
        return "{\"FID\":\"" + id + "\",\"FName\":\"" + name + "\",\"FAddress\":\"地址" + id + "\",\"FCustTypeID\":\"" + type + "\",\"FGradeID\":\"" + grade + "\"}";
    }

    private SelectClientActivity activity;

    private int rows() {
        return activity.rcvVisitClientExtraVisit.getAdapter().getItemCount();
    }

    private List<String> names() {
        return ((SelectClientAdapter) activity.rcvVisitClientExtraVisit.getAdapter()).getDatas().stream()
                .map(ClientBeanNew.ListBean::getFName).collect(Collectors.toList());
    }

    /** The texts of the first row on screen. */
    private List<String> firstRow() {
        return texts(activity.rcvVisitClientExtraVisit.findViewHolderForAdapterPosition(0).itemView);
    }

    /** Opens a drop menu and picks an entry once the list it shows has been loaded. */
    private void pick(View menu, int item) {
        menu.performClick();
        clickItem(item);
    }

    private void search(String text) {
        activity.etVisitClientExtraVisitSearch.setText(text);
        activity.etVisitClientExtraVisitSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void listsSearchesFiltersSortsAndHandsTheChosenClientsBack() {
        activity = Robolectric.buildActivity(SelectClientActivity.class, new Intent().putExtra("title", "加访客户")).setup().get();
        // The first page holds 20 clients, and loading more fetches the other 3.
        settle(() -> rows() == 20);
        assertEquals("加访客户", activity.tab_or_title.getText().toString());
        activity.refreshLayout.autoLoadMore();
        settle(() -> rows() == 23);

        // 门店1 matches 门店10 to 门店19, ten names; 门店01 does not contain it.
        search("门店1");
        settle(() -> rows() == 10);
        search("");
        settle(() -> rows() == 20);
        // The type menu must show its default title 全部类型 before an entry is picked.
        settle(() -> activity.dropmenuType.getTitleText().equals("全部类型") && rows() == 20);
        // Entry 2 of the type menu leaves only 金源批发, the one type-2 client. Entry 2 of the grade
        // menu later leaves the ten even-numbered stores, titled B级.
        pick(activity.dropmenuType, 2);
        settle(() -> rows() == 1);
        assertEquals(List.of("金源批发"), names());
        pick(activity.dropmenuType, 0);
        settle(() -> rows() == 20);
        pick(activity.dropmenuGrade, 2);
        settle(() -> rows() == 10);
        assertEquals("B级", activity.dropmenuGrade.getTitleText());
        pick(activity.dropmenuGrade, 0);
        settle(() -> rows() == 20);
        // Sorting by name puts 华联超市 first.
        pick(activity.dropmenuSort, 1);
        settle(() -> names().get(0).equals("华联超市"));
        assertEquals("按名称排序", activity.dropmenuSort.getTitleText());

        // one row, then all rows of a search
        assertEquals(List.of("", "华联超市", "地址602"), firstRow());
        // Picks add up across queries: 华联超市 by tapping its row, then 金源批发 through select-all on
        // the 金源 search, giving 确定(2). Tapping 华联超市 again on a later search unpicks it, so only
        // 金源批发 comes back under "clients".
        activity.rcvVisitClientExtraVisit.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("确定(1)", activity.btVisitClientExtraVisitSureselectcustomer.getText().toString());
        search("金源");
        settle(() -> rows() == 1);
        activity.llCheckAll.performClick();
        assertTrue(activity.rbSelectAll.isChecked());
        assertEquals("确定(2)", activity.btVisitClientExtraVisitSureselectcustomer.getText().toString());
        // a new query's row of a picked client shows it picked, and a tap takes it back
        search("华联");
        settle(() -> names().equals(List.of("华联超市")));
        View row = activity.rcvVisitClientExtraVisit.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((CheckBox) row.findViewById(R.id.cb_select)).isChecked());
        row.performClick();
        assertEquals("确定(1)", activity.btVisitClientExtraVisitSureselectcustomer.getText().toString());
        shadowOf(activity.getMainLooper()).idle();
        activity.btVisitClientExtraVisitSureselectcustomer.performClick();
        shadowOf(activity.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        @SuppressWarnings("unchecked")
        List<ClientBeanNew.ListBean> chosen = (List<ClientBeanNew.ListBean>) shadowOf(activity).getResultIntent().getSerializableExtra("clients");
        assertEquals(List.of("金源批发"), chosen.stream().map(ClientBeanNew.ListBean::getFName).collect(Collectors.toList()));
    }

    @Test
    public void confirmsNothingWithoutAChoiceAndShowsEmptyAndFailedLists() {
        // Without a "title" extra the screen is titled 选择客户, and confirming with no client picked
        // only shows a toast.
        activity = Robolectric.buildActivity(SelectClientActivity.class).setup().get();
        settle(() -> rows() == 20);
        assertEquals("选择客户", activity.tab_or_title.getText().toString());
        activity.btVisitClientExtraVisitSureselectcustomer.performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        search("没有这家");
        // A search with no match leaves the data list empty while the adapter still counts one
        // row, the empty-state text. A broken base URL then makes a refresh show the retry text
        // and a 404 toast.
        settle(() -> names().isEmpty() && rows() == 1 && firstRow().equals(List.of("暂无数据")));
        PreferencesConfig.BASE_URL.set(PreferencesConfig.BASE_URL.get() + "gone/");
        activity.refreshLayout.autoRefresh();
        settle(() -> firstRow().equals(List.of("加载失败,点击重试")));
        assertEquals("服务器错误:404", ShadowToast.getTextOfLatestToast());
    }
}
