/*
 * Binds the event-report adapters for the apply list, check list and field list into
 * HostActivity's list, then checks the texts each row shows and what its buttons start. row
 * attaches an adapter, idles the looper and lays the list out at 1080 by 4000 pixels so view
 * holders exist. started takes the next started intent, checks its target class and builds that
 * screen from it. The share tests also depend on the eventReports array that data() puts in the
 * store, which one test empties of er-1 before sharing.
 */
package com.gartanor.iseasoftco.app.work.eventreport.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.HostActivity;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.work.eventreport.EventReportAddActivity;
import com.gartanor.iseasoftco.app.work.eventreport.EventReportApplyListRecordActivity;
import com.gartanor.iseasoftco.app.work.eventreport.EventReportCheckListRecordActivity;
import com.gartanor.iseasoftco.app.work.eventreport.dialog.EventReportCodeDialog;
import com.gartanor.iseasoftco.app.work.eventreport.model.EventReportListBean;
import com.gartanor.iseasoftco.app.work.eventreport.model.EventReportShowBean;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The event-report rows (apply list, check list, field list) hosted in a plain screen. */
public class EventReportAdaptersTest extends ServerTestBase {

    /**
     * The two reports have opposite flags. er-1 is uploaded (FUploadState 2), qualified,
     * shareable, checkable and not yet checked. er-2 is not uploaded, has no qualified state, no
     * last report date and a count of "0", is neither shareable nor checkable, and is checked and
     * audited.
     */
    private static final String REPORTS = "[{\"FGUID\":\"er-1\",\"FIndex\":\"1\",\"FCustName\":\"华联超市\",\"FActivityPlanName\":\"春节堆头陈列\","
            + "\"FDealerName\":\"华联商贸\",\"FStartDate\":\"2026-12-01T00:00:00\",\"FEndDate\":\"2026-12-31T00:00:00\","
            + "\"FLastReportingDate\":\"2026-12-16T10:20:00\",\"FReportingCount\":\"2\",\"FAmount\":\"12800\",\"FUploadState\":2,"
            + "\"FQualifiedState\":1,\"FIsUpload\":1,\"FIsShare\":1,\"FCheckState\":0,\"FIsCheck\":1,\"FAuditState\":0},"
            + "{\"FGUID\":\"er-2\",\"FIndex\":\"2\",\"FCustName\":\"百佳便利店\",\"FActivityPlanName\":\"新品试吃\",\"FDealerName\":\"金源批发\","
            + "\"FStartDate\":\"2026-12-10T00:00:00\",\"FEndDate\":\"2026-12-20T00:00:00\",\"FReportingCount\":\"0\",\"FAmount\":\"3500.5\","
            + "\"FUploadState\":1,\"FQualifiedState\":0,\"FIsUpload\":1,\"FIsShare\":0,\"FCheckState\":2,\"FIsCheck\":0,\"FAuditState\":2}]";

    @Override
    protected String data() {
        return "{\"eventReports\":" + REPORTS + "}";
    }

    private HostActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    /**
     * Parsed from REPORTS on each call, so the adapters hold their own objects, and removing a
     * report from the store leaves their rows in place.
     */
    private static List<EventReportListBean.Table1Bean> reports() {
        return GsonUtils.getGson().fromJson(REPORTS, new TypeToken<List<EventReportListBean.Table1Bean>>() {
        }.getType());
    }

    private View row(RecyclerView.Adapter<?> adapter, int position) {
        host.list.setAdapter(adapter);
        shadowOf(host.getMainLooper()).idle();
        // Measuring and laying out by hand gives the list a size; without one it lays out no rows,
        // and findViewHolderForAdapterPosition would return null.
        host.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        host.list.layout(0, 0, 1080, 4000);
        return host.list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Activity started(Class<? extends Activity> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void applyListRowsShowTheStatesAndOpenShareUploadAndRecords() {
        EventReportApplyListAdapter adapter = new EventReportApplyListAdapter(host);
        adapter.setDatas(reports());
        View first = row(adapter, 0);
        // FUploadState 2 shows 已上报 and 1 shows 未上报; FQualifiedState 1 shows 合格 and 0 shows 未设置.
        // Dates show as month-day, so 2026-12-01 to 2026-12-31 reads 12-01~12-31.
        assertEquals(List.of("已上报", "合格", "客　　户：", "华联超市", "活动方案：", "春节堆头陈列", "经 销 商：", "华联商贸",
                "活动日期：", "12-01~12-31", "最近上报：", "2026-12-16 10:20:00", "上报次数：", "2", "分享", "上报", "上报记录"), texts(first));
        // no last date, count "0" and not shareable: those rows and the share button are hidden
        assertEquals(List.of("未上报", "未设置", "客　　户：", "百佳便利店", "活动方案：", "新品试吃", "经 销 商：", "金源批发",
                "活动日期：", "12-10~12-20", "上报", "上报记录"), texts(row(adapter, 1)));

        // The loading view shows while the share request runs, then hides when the code dialog
        // opens. The expected link is the base URL without its last character, followed by
        // /share/activity with the report's FGUID and FIndex.
        first.findViewById(R.id.tv_share).performClick();
        assertTrue(host.mLoadingView.isShowing());
        settle(() -> ShadowDialog.getLatestDialog() instanceof EventReportCodeDialog);
        assertFalse(host.mLoadingView.isShowing());
        String base = HttpUtils.getBaseUrl();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(base.substring(0, base.length() - 1) + "/share/activity?guid=er-1&index=1"));

        // The upload button passes the row's bean as the "bean" extra; on the apply list the
        // screens are titled 活动上报 and 活动上报记录.
        first.findViewById(R.id.tv_upload).performClick();
        Activity add = started(EventReportAddActivity.class);
        assertEquals("活动上报", add.getTitle().toString());
        assertEquals("华联超市", ((EventReportListBean.Table1Bean) add.getIntent().getSerializableExtra("bean")).getFCustName());
        first.findViewById(R.id.tv_record).performClick();
        assertEquals("活动上报记录", started(EventReportApplyListRecordActivity.class).getTitle().toString());
    }

    @Test
    public void shareOfAReportTheServerNoLongerHasFails() {
        // The adapter still shows er-1 after its removal from the store, so its share request
        // fails with 活动不存在.
        store().getAsJsonArray("eventReports").remove(0);
        EventReportApplyListAdapter adapter = new EventReportApplyListAdapter(host);
        adapter.setDatas(reports());
        Dialog before = ShadowDialog.getLatestDialog();
        row(adapter, 0).findViewById(R.id.tv_share).performClick();
        settle(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(host.mLoadingView.isShowing());
        // Passes unless a code dialog newer than the one captured before the click has opened.
        assertFalse(ShadowDialog.getLatestDialog() instanceof EventReportCodeDialog && ShadowDialog.getLatestDialog() != before);
    }

    @Test
    public void checkListRowsShowTheStatesAndOpenCheckAndRecords() {
        EventReportCheckListAdapter adapter = new EventReportCheckListAdapter(host);
        adapter.setDatas(reports());
        View first = row(adapter, 0);
        // The amount gets thousands separators and two decimals, so 12800 shows as 12,800.00 and
        // 3500.5 as 3,500.50. FCheckState 0 and 2 map to 未检核 and 已检核, and FAuditState 0 and 2 map
        // to 未审核 and 已审核.
        assertEquals(List.of("未检核", "客　　户：", "华联超市", "活动方案：", "春节堆头陈列", "经 销 商：", "华联商贸", "费用金额：", "12,800.00",
                "活动日期：", "12-01~12-31", "上报状态：", "已上报", "审核状态：", "未审核", "检核", "检核记录"), texts(first));
        // FIsCheck 0: no check button
        assertEquals(List.of("已检核", "客　　户：", "百佳便利店", "活动方案：", "新品试吃", "经 销 商：", "金源批发", "费用金额：", "3,500.50",
                "活动日期：", "12-10~12-20", "上报状态：", "未上报", "审核状态：", "已审核", "检核记录"), texts(row(adapter, 1)));

        // The check list starts the same add screen, titled 活动检核 here.
        first.findViewById(R.id.tv_upload).performClick();
        assertEquals("活动检核", started(EventReportAddActivity.class).getTitle().toString());
        first.findViewById(R.id.tv_record).performClick();
        assertEquals("活动检核记录", started(EventReportCheckListRecordActivity.class).getTitle().toString());
    }

    @Test
    public void fieldRowsFormatByDataType() {
        EventReportShowAdapter adapter = new EventReportShowAdapter(host);
        adapter.setDatas(GsonUtils.getGson().fromJson("[{\"FLabel\":\"费用\",\"FDataType\":\"decimal\",\"FValue\":\"1234567.891\"},"
                + "{\"FLabel\":\"执行时间\",\"FDataType\":\"datetime\",\"FValue\":\"12 17 2026 3:05PM\"},"
                + "{\"FLabel\":\"开始日期\",\"FDataType\":\"date\",\"FValue\":\"2026-12-17\"},"
                + "{\"FLabel\":\"备注\",\"FDataType\":\"text\",\"FValue\":\"陈列到位\"}]",
                new TypeToken<List<EventReportShowBean.Table1Bean>>() {
                }.getType()));
        // A decimal rounds to two places with separators, so 1234567.891 becomes 1,234,567.89. A
        // datetime in month day year form is reordered to 2026-12-17 with a 12-hour time and 下午
        // for PM.
        assertEquals(List.of("费用", "1,234,567.89"), texts(row(adapter, 0)));
        assertEquals(List.of("执行时间", "2026-12-17 3:05 下午"), texts(row(adapter, 1)));
        // not in "MM DD YYYY time" form: shown as sent
        assertEquals(List.of("开始日期", "2026-12-17"), texts(row(adapter, 2)));
        assertEquals(List.of("备注", "陈列到位"), texts(row(adapter, 3)));
    }
}
