/*
 * Drives the leave-record list screen under Robolectric against the JSON store that data()
 * supplies, for types 701, 702, 704 and 705. Each test opens the screen through start, which
 * builds the activity with a "type" extra. It then waits in settleRows until the loading view is
 * gone, the adapter holds the expected count and rows are laid out, so row and text can read bound
 * views. Some tests change the store or the base URL mid-run to steer what the next request
 * returns.
 */
package com.gartanor.iseasoftco.app.work.checkandleave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.askleave.ReissueCardRequestActivity;
import com.gartanor.iseasoftco.app.work.askleave.WorkoutRequestActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.LeaveNewRequestActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LeaveRecordNewActivityTest extends ServerTestBase {

    /**
     * Computed once when the class loads. Record 1's creation date uses it, so a filter by today's
     * date matches only QJ1.
     */
    private static final String TODAY = DateUtil.getTodayDateFormat();

    @Override
    protected String data() {
        // Besides the 22 type-701 records, the store gets record 30 (type 704, a draft) and record
        // 31 (type 702, in approval), 24 in all. Record i's department is "11" for even i and "12"
        // for odd i, so each department holds 11 of the 22 type-701 records.
        StringBuilder records = new StringBuilder();
        // 22 leave records, newest first: 1 a draft made today, 2 in approval, the rest approved
        for (int i = 1; i <= 22; i++) {
            // Approved records get the date 2026-11-(10 + i % 10); for i = 13 that is 2026-11-13.
            // Only record 2 has the reason 感冒发烧, which the drawer's reason search relies on.
            records.append(record(i, 701, i == 1 ? 0 : i == 2 ? 1 : 2, i == 1 ? TODAY + "T08:00:00" : i == 2 ? "2026-12-10T08:00:00" : "2026-11-" + (10 + i % 10) + "T08:00:00",
                    i == 2 ? "感冒发烧" : "家中有事", i % 2 == 0 ? "11" : "12")).append(',');
        }
        records.append(record(30, 704, 0, "2026-12-01T08:00:00", "上海出差", "11")).append(',');
        records.append(record(31, 702, 1, "2026-12-16T10:00:00", "忘记打卡", "11"));
        return "{\"leaveRecords\":[" + records + "],"
                + "\"depts\":[{\"text\":\"销售一部\",\"value\":\"11\",\"managesusersinfo\":[{\"FManagerId\":\"1001\",\"FName\":\"张伟\"}]},"
                + "{\"text\":\"销售二部\",\"value\":\"12\"}],"
                + "\"basicInfo\":{\"JobTypes\":[{\"FID\":\"3\",\"FName\":\"业务员\",\"FIsEnable\":1}]}}";
    }

    /**
     * The leave type name follows the status: 病假 for status 1 and 事假 otherwise. That is why record
     * 2 opens as 请假/病假审批 and row 0 reads 请假/事假.
     */
    private static String record(int id, int type, int status, String created, String reason, String dept) {
        return "{\"FID\":\"" + id + "\",\"FGUID\":\"lr-" + id + "\",\"FBillNo\":\"QJ" + id + "\",\"FFlowBillType\":\"" + type
                + "\",\"FStatus\":\"" + status + "\",\"FStartTime\":\"2026-12-20T09:02:00\",\"FStartTimeType\":\"\","
                + "\"FEndTime\":\"2026-12-20T18:00:00\",\"FEndTimeType\":\"\",\"FLeaveTypeName\":\"" + (status == 1 ? "病假" : "事假")
                + "\",\"FLeaveUnit\":\"1\",\"FRunFlowID\":\"rf-" + id + "\",\"FGroupID\":\"g7\",\"FIsChangeBusinesstrip\":\"0\","
                + "\"FCreateDate\":\"" + created + "\",\"FManagerName\":\"张伟\",\"FManagerID\":\"1001\",\"FDeptID\":\"" + dept
                + "\",\"FJobID\":\"3\",\"FLeaveReason\":\"" + reason + "\"}";
    }

    private LeaveRecordNewActivity activity;

    private LeaveRecordNewActivity start(int type, int rows) {
        activity = Robolectric.buildActivity(LeaveRecordNewActivity.class, new Intent().putExtra("type", type)).setup().get();
        settleRows(rows);
        return activity;
    }

    private int rows() {
        return activity.rcvRecordList.getAdapter().getItemCount();
    }

    private void settleRows(int rows) {
        // Requiring a laid-out child as well as the count keeps row() from asking for a view
        // holder before any is bound, since findViewHolderForAdapterPosition gives null for
        // positions not laid out.
        settle(() -> !activity.mLoadingView.isShowing() && rows() == rows && activity.rcvRecordList.getChildCount() > 0);
    }

    private View row(int position) {
        return activity.rcvRecordList.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsOfOneTypePageOnToTheEnd() {
        start(701, 20);
        assertEquals("请假记录(22)", title(activity));
        assertEquals("请假/事假", text(row(0), R.id.tv_item_leave_record_type));
        assertEquals("草稿", text(row(0), R.id.tv_item_leave_record_state));
        assertEquals("单号：QJ1", text(row(0), R.id.tv_item_billno));

        // Appending "gone/" makes the next page request answer 404. Restoring the URL lets the
        // retry fetch the last 2 records, taking the count from 20 to 22.
        String base = PreferencesConfig.BASE_URL.get();
        PreferencesConfig.BASE_URL.set(base + "gone/");
        activity.smartRecyclerRefer.autoLoadMore();
        settle(() -> "服务器错误:404".equals(ShadowToast.getTextOfLatestToast()) && !activity.mLoadingView.isShowing());
        PreferencesConfig.BASE_URL.set(base);
        activity.smartRecyclerRefer.autoLoadMore();
        settleRows(22);
        activity.smartRecyclerRefer.autoLoadMore();
        settle(() -> !activity.mLoadingView.isShowing());
        assertEquals("the last page was short, so no more are asked for", 22, rows());
    }

    @Test
    public void statusAndDateMenusRerunTheQuery() {
        start(701, 20);
        // Entry 2 of the status menu leaves one row, record 2, the only type-701 record in
        // approval. Entry 0 brings back the full first page of 20.
        activity.dropmenuSelectP.performClick();
        clickItem(2);
        settleRows(1);
        assertEquals("审核中", text(row(0), R.id.tv_item_leave_record_state));

        activity.dropmenuSelectP.performClick();
        clickItem(0);
        settleRows(20);
        // Leaves one row, QJ1, the only record whose creation date is TODAY.
        activity.dropmenuDate.performClick();
        clickItem(1);
        settleRows(1);
        assertEquals("单号：QJ1", text(row(0), R.id.tv_item_billno));
    }

    @Test
    public void theDrawerFiltersAndResets() {
        start(701, 20);
        activity.findViewById(R.id.tv_tabar_right).performClick();
        View drawer = activity.rightPopup.getContentView();

        // Picking the first department cuts the list to 11 rows, since either department holds 11
        // of the 22 type-701 records.
        clickValue(drawer.findViewById(R.id.select_area));
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        clickItem(0);
        drawer.findViewById(R.id.tv_search_commit).performClick();
        settleRows(11);
        assertEquals("the untouched status goes as its one id, not the array of ids", "请假记录(11)", title(activity));
        assertFalse(activity.rightPopup.isShowing());

        activity.findViewById(R.id.tv_tabar_right).performClick();
        drawer = activity.rightPopup.getContentView();
        ((EditText) valueView(drawer.findViewById(R.id.input_client_name))).setText("感冒");
        // Only record 2's reason contains 感冒, so this search leaves QJ2 alone.
        drawer.findViewById(R.id.tv_search_commit).performClick();
        settleRows(1);
        assertEquals("单号：QJ2", text(row(0), R.id.tv_item_billno));

        activity.findViewById(R.id.tv_tabar_right).performClick();
        drawer = activity.rightPopup.getContentView();
        // Idling the main looper runs tasks still queued for the reopened drawer before reset and
        // commit are tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        drawer.findViewById(R.id.tv_search_reset).performClick();
        assertEquals("", ((TextView) valueView(drawer.findViewById(R.id.input_client_name))).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        drawer.findViewById(R.id.tv_search_commit).performClick();
        settleRows(20);
        assertEquals("请假记录(22)", title(activity));

        activity.findViewById(R.id.tv_tabar_right).performClick();
        View fresh = activity.rightPopup.getContentView();
        assertEquals("a reply with no departments is asked for once", 1,
                requestsAfter("api/SysDep/APPDeptList", () -> clickValue(fresh.findViewById(R.id.select_area))));
    }

    /**
     * A drawer line holds its value in a child view returned by valueView, and the click goes to
     * that child.
     */
    private static void clickValue(View line) {
        valueView(line).performClick();
    }

    @Test
    public void aDraftIsDeletedAndARefusedDeleteKeepsTheRow() {
        start(701, 20);
        // Row 0 is the draft QJ1. Confirming removes it, so the title count drops to 21, QJ2 moves
        // up and the store keeps 23 of its 24 records.
        row(0).findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> "请假记录(21)".equals(title(activity)));
        assertEquals("单号：QJ2", text(row(0), R.id.tv_item_billno));
        assertEquals(23, store().getAsJsonArray("leaveRecords").size());

        start(704, 1);
        // With record 1 gone, index 21 of the stored array is record 30. Marking it in approval on
        // the server while the screen still shows it as a draft makes the delete come back
        // refused, and the row stays.
        stored("leaveRecords", 21).addProperty("FStatus", "1");
        row(0).findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> "只能删除草稿".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows());
    }

    @Test
    public void aDraftOpensItsEditScreenAndOthersTheApproval() {
        start(701, 20);
        // A draft opens its edit screen with its FGUID and FID. A record in approval opens the
        // approval detail, titled from its type and leave type name and keyed by FRunFlowID.
        row(0).findViewById(R.id.ll_card_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeaveNewRequestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lr-1", next.getStringExtra("guid"));
        assertEquals("1", next.getStringExtra("id"));

        row(1).findViewById(R.id.ll_card_view).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApproveDetailNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请假/病假审批", next.getStringExtra("title"));
        assertEquals("rf-2", next.getStringExtra("runFlowId"));

        start(704, 1);
        row(0).findViewById(R.id.ll_card_view).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutRequestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30", next.getStringExtra("fid"));

        start(702, 1);
        assertEquals("new requests are not offered for reissue cards", View.GONE, activity.findViewById(R.id.tv_tabar_right2).getVisibility());
        // Index 23 is record 31, the one type-702 record. Turning it into a draft and refreshing
        // makes a tap open the reissue screen, whose time and date are split from FStartTime
        // 2026-12-20T09:02:00.
        stored("leaveRecords", 23).addProperty("FStatus", "0");
        activity.smartRecyclerRefer.autoRefresh();
        settle(() -> "草稿".equals(text(row(0), R.id.tv_item_leave_record_state)));
        row(0).findViewById(R.id.ll_card_view).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReissueCardRequestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("09:02", next.getStringExtra("time"));
        assertEquals("2026-12-20", next.getStringExtra("date"));
    }

    @Test
    public void anEmptyTypeShowsTheEmptyState() {
        // No record has type 705, so the adapter's single row is the empty-state text view.
        start(705, 1);
        assertEquals("外出记录", title(activity));
        assertEquals("暂无数据", ((TextView) row(0)).getText().toString());
    }
}
