/*
 * Exercises the stock bill list screen against the stub server. start builds the list for a
 * curType, and the tests then work the status and date menus, the filter drawer, the row buttons
 * and the detail screen, checking both the rows shown and the server store. curType 5, 6 and 4
 * each list a different set of seeded bills, and the shared controller and activity fields refer
 * to the screen started most recently. The dialog helpers wait past loading dialogs, so each click
 * acts on the list dialog the tap opened. The last tests cover refused actions, a failed request
 * and an empty reply.
 */
package com.gartanor.iseasoftco.app.wms.recordlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class OutInStockListRecordActivityTest extends ServerTestBase {

    @Override
    protected String data() {
        // The four stock bills differ in number, type, status, department and warehouse, so each
        // filter drops a known subset. The allot bill carries out and in warehouse names and its
        // own goods list.
        return "{\"stockBills\":["
                + bill(1, "QTRK001", 308, 0, "11", "\"FInStockID\":\"1\",\"FBillClassID\":\"81\",\"FBillClassName\":\"采购入库\",\"FCreateDate\":\"2026-12-17T09:00:00\","
                + "\"StockBillItems\":[{\"FGoodsName\":\"矿泉水\",\"FUnitName\":\"箱\",\"Count\":\"20\"},{\"FGoodsName\":\"柠檬茶\",\"FUnitName\":\"箱\",\"Count\":\"12.5\"}]") + ","
                + bill(2, "QTRK002", 308, 2, "11", "\"FInStockID\":\"1\",\"FBillClassID\":\"81\",\"FCreateDate\":\"2026-12-16T09:00:00\"") + ","
                + bill(3, "QTRK003", 308, 0, "12", "\"FInStockID\":\"2\",\"FBillClassID\":\"82\",\"FCreateDate\":\"2026-12-15T09:00:00\"") + ","
                + bill(4, "QTCK001", 309, 0, "11", "\"FOutStockID\":\"1\",\"FCreateDate\":\"2026-12-14T09:00:00\"") + "],"
                + "\"allotBills\":[" + bill(7, "DB001", 303, 0, "11", "\"FOutStockName\":\"总仓\",\"FInStockName\":\"城东分仓\",\"FCreateDate\":\"2026-12-17T10:00:00\","
                + "\"AppCarPinGoods\":[{\"FGoodsName\":\"橙汁\",\"FUnitName\":\"瓶\",\"Count\":\"30\"}]") + "],"
                + "\"depts\":[{\"text\":\"总公司\",\"value\":\"1\",\"children\":[{\"text\":\"销售一部\",\"value\":\"11\",\"managesusersinfo\":[{\"FManagerId\":\"1001\",\"FName\":\"张伟\"}]},"
                + "{\"text\":\"销售二部\",\"value\":\"12\"}]}],"
                + "\"auxiliary\":[{\"FID\":\"81\",\"FName\":\"采购入库\",\"FType\":\"8\"},{\"FID\":\"82\",\"FName\":\"退货入库\",\"FType\":\"8\"},{\"FID\":\"91\",\"FName\":\"赠品出库\",\"FType\":\"9\"}],"
                + "\"stocks\":[{\"FID\":\"1\",\"FName\":\"总仓\"},{\"FID\":\"2\",\"FName\":\"城东分仓\"}]}";
    }

    /**
     * FState is written as a bare number, and FAuditID is 1 only when state is 2, so a state of 2
     * yields an audited bill and a state of 0 yields a draft.
     */
    private static String bill(int id, String no, int type, int state, String dept, String more) {
        return "{\"FID\":\"" + id + "\",\"FGUID\":\"g" + id + "\",\"FBillNo\":\"" + no + "\",\"FBillTypeID\":\"" + type
                + "\",\"FState\":" + state + ",\"FAuditID\":" + (state == 2 ? 1 : 0) + ",\"FDeptID\":\"" + dept
                + "\",\"FStockName\":\"总仓\",\"FCreateName\":\"张伟\",\"FDate\":\"2026-12-01T00:00:00\"," + more + "}";
    }

    /**
     * Kept so a test can pause and resume the list around a detail screen.
     */
    private ActivityController<OutInStockListRecordActivity> controller;
    private OutInStockListRecordActivity activity;

    /**
     * Each call replaces controller and activity, so later helpers act on the newest screen. It
     * waits only for the adapter count, not for laid-out children.
     */
    private OutInStockListRecordActivity start(int curType, int rows) {
        controller = Robolectric.buildActivity(OutInStockListRecordActivity.class,
                new Intent().putExtra("curType", curType)).setup();
        activity = controller.get();
        settle(() -> rowCount() == rows);
        return activity;
    }

    private int rowCount() {
        return activity.rcv_list.getAdapter().getItemCount();
    }

    /** Waits for a new request to settle into the given number of rows, laid out. */
    private void settleRows(int rows) {
        settle(() -> !activity.mLoadingView.isShowing() && rowCount() == rows && activity.rcv_list.getChildCount() == rows);
    }

    /**
     * Returns the bound view at an adapter position, which only exists for positions currently
     * laid out.
     */
    private View row(int position) {
        return activity.rcv_list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the first text of each laid-out child, which is the bill number, so it covers only the
     * rows in view.
     */
    private List<String> billNos() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < activity.rcv_list.getChildCount(); i++) {
            out.add(texts(activity.rcv_list.getChildAt(i)).get(0));
        }
        return out;
    }

    /** Clicks and waits for the dialog the click opens (after any loading). */
    private static AlertDialog dialogAfter(View clicked) {
        // Remembered so that the wait below ignores a dialog that was already on screen before the
        // click.
        Dialog before = ShadowDialog.getLatestDialog();
        clicked.performClick();
        settle(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // ProgressDialog extends AlertDialog, so it is excluded explicitly; this skips the
            // loading dialog and waits for the list dialog.
            return d != before && d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing();
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm(View clicked) {
        dialogAfter(clicked).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsTheTypesBillsPagesOnAndReRunsOnTheMenus() {
        // Adds 21 audited bills of type 308 to the three seeded ones, 24 in all, so the first page
        // fills at 20 and loading more brings in the other 4.
        for (int i = 0; i < 21; i++) {
            store().getAsJsonArray("stockBills").add(JsonParser.parseString(
                    bill(100 + i, "OLD" + i, 308, 2, "11", "\"FCreateDate\":\"2026-11-01T09:00:00\"")));
        }
        start(5, 20);
        assertEquals("其他入库单", activity.getTitle().toString());
        assertEquals(List.of("QTRK001", "草稿", "仓       库：", "总仓", "入库类型：", "采购入库", "张伟", "2026-12-17 09:00:00", "审核", "删除"),
                texts(row(0)));
        activity.refreshLayout.autoLoadMore();
        settle(() -> rowCount() == 24);

        // Item 1 of the status menu keeps the drafts, QTRK001 and QTRK003, and drops QTRK002,
        // which is audited.
        shadowOf(dialogAfter(activity.dropmenu_report_status)).clickOnItem(1);
        settleRows(2);
        assertEquals(List.of("QTRK001", "QTRK003"), billNos());
        assertEquals("草稿", activity.dropmenu_report_status.getTitleText());

        // Index 2 is QTRK003. Giving it today's date makes it the only bill the first date item
        // keeps.
        stored("stockBills", 2).addProperty("FDate", LocalDate.now() + "T00:00:00");
        shadowOf(dialogAfter(activity.dropmenuDate)).clickOnItem(0);
        settleRows(1);
        assertEquals(List.of("QTRK003"), billNos());
        assertEquals("今日", activity.dropmenuDate.getTitleText());

        // The second title button opens the add screen for the same bill type.
        activity.findViewById(R.id.tv_tabar_right2).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(WmsRecordAddActivity.class.getName(), add.getComponent().getClassName());
        WmsRecordAddActivity addScreen = Robolectric.buildActivity(WmsRecordAddActivity.class, add).setup().get();
        assertEquals("新增其他入库单", addScreen.getTitle().toString());

        // Type 6 lists the single 309 bill, and type 4 lists the single allot bill, whose row
        // shows the out and in warehouses.
        start(6, 1);
        assertEquals("其他出库单", activity.getTitle().toString());
        start(4, 1);
        assertEquals(List.of("DB001", "草稿", "调出仓库：", "总仓", "调入仓库：", "城东分仓"), texts(row(0)).subList(0, 6));
    }

    @Test
    public void theFilterDrawerNarrowsTheList() {
        start(5, 3);
        activity.findViewById(R.id.tv_tabar_right).performClick();
        assertTrue(activity.rightPopup.isShowing());
        View pop = activity.rightPopup.getContentView();
        // For type 5 the drawer hides both outbound warehouse rows and shows the inbound type row.
        assertEquals(View.GONE, pop.findViewById(R.id.ll_select_out_store).getVisibility());
        assertEquals(View.GONE, pop.findViewById(R.id.ll_select_out_store_type).getVisibility());
        assertEquals(View.VISIBLE, pop.findViewById(R.id.ll_select_in_store_type).getVisibility());

        shadowOf(dialogAfter(value(pop, R.id.select_order_status))).clickOnItem(1);
        AlertDialog orgs = dialogAfter(value(pop, R.id.select_sale_org));
        // The department sits under its parent in the organisation tree and is shown indented by a
        // leading full-width space.
        assertEquals("　销售一部", orgs.getListView().getAdapter().getItem(1));
        shadowOf(orgs).clickOnItem(1);
        shadowOf(dialogAfter(value(pop, R.id.select_in_store))).clickOnItem(0);
        AlertDialog types = dialogAfter(value(pop, R.id.select_in_store_type));
        // Only the two auxiliary entries with FType 8 are offered as inbound types; the FType 9
        // entry is left out.
        assertEquals(2, types.getListView().getCount());
        shadowOf(types).clickOnItem(0);
        ((EditText) value(pop, R.id.input_bill_no)).setText("RK");
        assertEquals(List.of("草稿", "销售一部", "总仓", "采购入库"), List.of(text(pop, R.id.select_order_status),
                text(pop, R.id.select_sale_org), text(pop, R.id.select_in_store), text(pop, R.id.select_in_store_type)));

        pop.findViewById(R.id.tv_search_commit).performClick();
        assertFalse(activity.rightPopup.isShowing());
        settleRows(1);
        // The picks remove the other two inbound bills: QTRK002 is audited, and QTRK003 belongs to
        // department 12 and warehouse 2. That leaves QTRK001, whose number contains the typed
        // text.
        assertEquals(List.of("QTRK001"), billNos());
        assertEquals("草稿", activity.dropmenu_report_status.getTitleText());

        // Item 3 is the audited status, which only QTRK002 has.
        shadowOf(dialogAfter(activity.dropmenu_report_status)).clickOnItem(3);
        settleRows(1);
        activity.findViewById(R.id.tv_tabar_right).performClick();
        activity.rightPopup.getContentView().findViewById(R.id.tv_search_commit).performClick();
        settleRows(1);
        assertEquals("the drawer keeps the status picked in the menu", List.of("QTRK002"), billNos());
        assertEquals("已审核", activity.dropmenu_report_status.getTitleText());

        activity.findViewById(R.id.tv_tabar_right).performClick();
        View fresh = activity.rightPopup.getContentView();
        // Counts the requests to the department path while the organisation row of the reopened
        // drawer is tapped; exactly one must go out.
        assertEquals("a reply with no organisations is asked for once", 1,
                requestsAfter("api/SysDep/APPDeptList", () -> value(fresh, R.id.select_sale_org).performClick()));
    }

    /**
     * Resolves the value view inside a labelled drawer row, which is the view that a tap or a text
     * read acts on.
     */
    private static View value(View pop, int row) {
        return valueView(pop.findViewById(row));
    }

    private static String text(View pop, int row) {
        return texts(value(pop, row)).get(0);
    }

    @Test
    public void rowsDeleteADraftAndAuditAndUnAuditInPlace() {
        start(5, 3);
        // Deleting the draft QTRK001 leaves two rows, and the store drops from four stock bills to
        // three.
        confirm(row(0).findViewById(R.id.btnDelete));
        settleRows(2);
        assertEquals(List.of("QTRK002", "QTRK003"), billNos());
        assertEquals(3, store().getAsJsonArray("stockBills").size());

        // After the delete, row 0 and store index 0 are both QTRK002, the audited bill, so the row
        // offers un-audit.
        confirm(row(0).findViewById(R.id.tv_unapprove));
        // The wait also requires the row to offer the audit button, which shows the row was
        // redrawn in place and not only toasted.
        settle(() -> "反审成功".equals(ShadowToast.getTextOfLatestToast()) && texts(row(0)).contains("审核"));
        assertEquals("草稿", texts(row(0)).get(1));
        assertEquals(0, stored("stockBills", 0).get("FState").getAsInt());

        confirm(row(0).findViewById(R.id.tv_approve));
        settle(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()) && texts(row(0)).contains("反审核"));
        assertEquals("已审核", texts(row(0)).get(1));
        assertEquals(1, stored("stockBills", 0).get("FAuditID").getAsInt());
    }

    @Test
    public void aRowOpensItsDetailWhichDeletesADraftAndTheListReloads() {
        start(5, 3);
        row(0).findViewById(R.id.ll_card_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(5, next.getIntExtra("curType", 0));
        // Pausing here and resuming below mirrors leaving the list and coming back to it, after
        // which the list must show the reloaded rows.
        controller.pause();
        WmsListRecordDetailsActivity detail = Robolectric.buildActivity(WmsListRecordDetailsActivity.class, next).setup().get();
        // Waits until the summary line is a single text and both goods rows are laid out.
        settle(() -> texts(detail.findViewById(R.id.tv_shop_count)).size() == 1 && detail.rcvGoodslist.getChildCount() == 2);
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertEquals(List.of("", "其他入库单详情", "删除", "QTRK001", "草稿", "", "仓       库：", "总仓", "入库类型：", "采购入库",
                "共2种商品,数量合计：32", "矿泉水", "20箱", "柠檬茶", "12.5箱"), shown);

        // The detail screen's delete button is the first view in its title bar's right container.
        confirm(((ViewGroup) detail.findViewById(R.id.common_title_view_layout_right_container)).getChildAt(0));
        settle(detail::isFinishing);
        controller.resume();
        settleRows(2);
        assertEquals(List.of("QTRK002", "QTRK003"), billNos());

        start(4, 1);
        row(0).findViewById(R.id.ll_card_view).performClick();
        WmsListRecordDetailsActivity allot = Robolectric.buildActivity(WmsListRecordDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        settle(() -> allot.rcvGoodslist.getChildCount() == 1);
        assertEquals(List.of("", "调拨单详情", "删除", "DB001", "草稿", "", "调出仓库：", "总仓", "调入仓库：", "城东分仓",
                "共1种商品,数量合计：30", "橙汁", "30瓶"), texts(allot.getWindow().getDecorView()));
    }

    @Test
    public void aRefusedAuditOrDeleteLeavesTheRow() {
        start(5, 3);
        // Marks QTRK001 audited in the store only, so the row still shows a draft while the server
        // refuses both the audit and the delete.
        stored("stockBills", 0).addProperty("FAuditID", 1);
        stored("stockBills", 0).addProperty("FState", 2);
        confirm(row(0).findViewById(R.id.tv_approve));
        settle(() -> "单据已审核".equals(ShadowToast.getTextOfLatestToast()) && !activity.mLoadingView.isShowing());
        confirm(row(0).findViewById(R.id.btnDelete));
        settle(() -> "只能删除草稿".equals(ShadowToast.getTextOfLatestToast()));
        // The refusals leave the list as it was: three rows, with QTRK001 still shown as a draft.
        assertEquals(3, rowCount());
        assertEquals(List.of("QTRK001", "草稿"), texts(row(0)).subList(0, 2));
    }

    @Test
    public void aFailedRequestOffersARetry() {
        // Points the client at a local port where no server listens, so the first request fails.
        PreferencesConfig.BASE_URL.set("http://127.0.0.1:1/");
        start(5, 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        settle(() -> activity.rcv_list.getChildCount() == 1);
        // The failure shows a single retry row in place of bills.
        assertEquals(List.of("加载失败,点击重试"), texts(row(0)));
    }

    @Test
    public void anEmptyListSaysSo() {
        // Replaces the allot bills with an empty array, so type 4 gets an empty reply and shows
        // one placeholder row.
        store().add("allotBills", new JsonArray());
        start(4, 1);
        settle(() -> activity.rcv_list.getChildCount() == 1);
        assertEquals(List.of("暂无数据"), texts(row(0)));
    }
}
