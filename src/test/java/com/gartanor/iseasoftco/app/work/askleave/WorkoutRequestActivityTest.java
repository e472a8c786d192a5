/*
 * Robolectric tests that drive the business-trip request screen as a user would. They fill trip
 * legs through the date, half-day, vehicle and area pickers, save and reopen drafts, submit with
 * photos along a chosen workflow, delete an opened bill or change an approved one, and pick an
 * approver. Each test opens the activity from an intent carrying guid and fid, waits for loading
 * to end, acts on views, then checks the latest toast and the JSON read back through store() and
 * stored(). The helpers leg, pickDate and fillLeg read the shared activity field, so they work
 * only after open has run.
 */
package com.gartanor.iseasoftco.app.work.askleave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.client.ClientAreaActivity;
import com.gartanor.iseasoftco.app.work.approve.ApproveContactsActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.LeaveRecordNewActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.model.CheckAndLeaveList;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.Arrays;

public class WorkoutRequestActivityTest extends ServerTestBase {

    /**
     * Three days after the run date, so picked dates move with the day the tests run; every other
     * date in the tests is DAY.plusDays(n).
     */
    private static final LocalDate DAY = LocalDate.now().plusDays(3);

    @Override
    protected String data() {
        // One pending bill (FID 4, guid lr-4, status 0, flow type 704, visit plan 1), two 704
        // workflows in the order wf-1 then wf-2, a province 44 with its single city 4401, and one
        // department with two managers, 李娜 and 王强. The tests count on that order: clickItem(1) in
        // the workflow list picks wf-2, and a new bill is appended at index 1 after this record.
        return "{\"leaveRecords\":[{\"FID\":\"4\",\"FGUID\":\"lr-4\",\"FBillNo\":\"QJ4\",\"FFlowBillType\":\"704\",\"FStatus\":\"0\","
                + "\"FStartTime\":\"2026-12-22T00:00:00\",\"FStartTimeType\":\"1\",\"FEndTime\":\"2026-12-23T00:00:00\",\"FEndTimeType\":\"2\","
                + "\"FCreateDate\":\"2026-12-17T10:00:00\",\"FLeaveReason\":\"上海客户拜访\",\"FIsRelateVisitPlan\":\"1\",\"Attachs\":[],"
                + "\"Items\":[{\"FStartTime\":\"2026-12-22T00:00:00\",\"FEndTime\":\"2026-12-23T00:00:00\",\"FOrigin\":\"杭州\",\"FDestination\":\"上海\","
                + "\"FAreaID\":\"110101\",\"FAreaName\":\"上海 \",\"FDays\":\"2\",\"FNote\":\"拜访客户\",\"FTransport\":\"火车\"}]}],"
                + "\"currentUser\":{\"FManagerID\":\"1001\",\"FManagerName\":\"张伟\"},"
                + "\"workflows\":{\"704\":[{\"FFlowId\":\"wf-1\",\"FFlowName\":\"部门审批\"},{\"FFlowId\":\"wf-2\",\"FFlowName\":\"总经理审批\"}]},"
                + "\"regions\":[{\"FRegionId\":\"44\",\"FParentId\":\"0\",\"FRegionName\":\"广东省\"},"
                + "{\"FRegionId\":\"4401\",\"FParentId\":\"44\",\"FRegionName\":\"广州市\"}],"
                + "\"depts\":[{\"text\":\"销售一部\",\"value\":\"11\",\"managesusersinfo\":[{\"FManagerId\":\"1002\",\"FName\":\"李娜\"},"
                + "{\"FManagerId\":\"1003\",\"FName\":\"王强\"}]}],\"uploads\":[]}";
    }

    private WorkoutRequestActivity activity;

    /**
     * setup() runs the activity through create, start and resume; the settle condition then needs
     * the loading view hidden and at least one leg row laid out, so later helpers find a bound
     * row.
     */
    private WorkoutRequestActivity open(Intent intent) {
        activity = Robolectric.buildActivity(WorkoutRequestActivity.class, intent).setup().get();
        settle(() -> !activity.mLoadingView.isShowing() && activity.rcv_addMore_outwork.getChildCount() > 0);
        return activity;
    }

    private WorkoutRequestActivity openNew() {
        // Empty guid and fid open a blank bill with a single leg at position 0.
        return open(new Intent().putExtra("guid", "").putExtra("fid", ""));
    }

    private View leg(int position) {
        // RecyclerView binds rows lazily, so this waits until the row at position has a view
        // holder before returning its item view.
        settle(() -> activity.rcv_addMore_outwork.findViewHolderForAdapterPosition(position) != null);
        return activity.rcv_addMore_outwork.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Picks a date and a half day in the leg's date picker. */
    private void pickDate(View button, LocalDate date, int noon) {
        button.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so for example December, getMonthValue() 12, is passed
        // as 11.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the OK click, after which the half-day
        // list appears; clickItem(noon) then picks index 0 (上午) or 1 (下午).
        shadowOf(Looper.getMainLooper()).idle();
        clickItem(noon);
    }

    /** Fills one leg as a user would; the destination city comes back as the area picker posts it. */
    private void fillLeg(int position, LocalDate start, LocalDate end) {
        View leg = leg(position);
        ((EditText) leg.findViewById(R.id.tv_leave_requset_start_area)).setText("杭州");
        ((EditText) leg.findViewById(R.id.tv_leave_requset_end_area)).setText("广州");
        ((EditText) leg.findViewById(R.id.et_leave_request_reason)).setText("参加展会");
        pickDate(leg.findViewById(R.id.ll_leave_request_starttime), start, 0);
        // The row is fetched again because the first picker may have rebound it, leaving the
        // earlier view stale.
        pickDate(leg(position).findViewById(R.id.ll_leave_request_endtime), end, 1);
        leg(position).findViewById(R.id.tv_leave_requset_end_city).performClick();
        // The city click starts ClientAreaActivity, and the test builds that screen from the
        // recorded intent instead of a real launch.
        ClientAreaActivity area = Robolectric.buildActivity(ClientAreaActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = area.findViewById(R.id.lv_client_area);
        // The first level lists the one province; clicking it (105) swaps in its children, so the
        // same position 0 becomes 广州市 before the second click.
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        settle(() -> list.getAdapter().getItem(0).equals("广州市"));
        shadowOf(list).performItemClick(0);
        // Picking the city finishes the area screen, which hands the value back to the leg; the
        // text keeps a trailing space after each name.
        settle(area::isFinishing);
        settle(() -> text(leg(position), R.id.tv_leave_requset_end_city).equals("广东省 广州市 "));
    }

    @Test
    public void legsAreAddedEditedAndRemovedButNeverTheLast() {
        // Transport choices come from this preference, so vehicle item 0 is 高铁.
        PreferencesConfig.sys_leavetransport.set("高铁,自驾");
        openNew();
        assertEquals("the only leg can't be removed", View.GONE, leg(0).findViewById(R.id.tv_delete).getVisibility());
        fillLeg(0, DAY, DAY.plusDays(2));
        assertEquals(DAY + " 上午", text(leg(0), R.id.tv_leave_requset_starttime));
        assertEquals(DAY.plusDays(2) + " 下午", text(leg(0), R.id.tv_leave_requset_endtime));
        // DAY morning to DAY+2 afternoon counts as three days: DAY, DAY+1 and DAY+2.
        assertEquals("3", text(leg(0), R.id.tv_leave_requset_lengthtime));
        leg(0).findViewById(R.id.ll_leave_request_vehicle).performClick();
        clickItem(0);
        assertEquals("高铁", text(leg(0), R.id.tv_leave_requset_vehiclename));

        activity.findViewById(R.id.ll_add_new_line).performClick();
        // The new leg's start is derived from leg 0's end, DAY+2 afternoon, as DAY+3 morning.
        assertEquals("the next leg starts the morning after", DAY.plusDays(3) + " 上午", text(leg(1), R.id.tv_leave_requset_starttime));
        assertEquals(View.VISIBLE, leg(1).findViewById(R.id.tv_delete).getVisibility());
        leg(1).findViewById(R.id.tv_delete).performClick();
        // Deleting a leg asks first; only the positive button removes it, leaving one leg.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> activity.rcv_addMore_outwork.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.tv_is_relate_visit_plan).performClick();
        // Item 0 of the visit-plan picker is 是.
        clickItem(0);
        assertEquals("是", text(activity.getWindow().getDecorView(), R.id.tv_is_relate_visit_plan));
    }

    @Test
    public void aSavedDraftReopensFilledAndUpdates() {
        openNew();
        fillLeg(0, DAY, DAY.plusDays(1));
        // a second leg ending 上午, so the bill's end type differs from the first leg's
        activity.findViewById(R.id.ll_add_new_line).performClick();
        fillLeg(1, DAY.plusDays(2), DAY.plusDays(2));
        pickDate(leg(1).findViewById(R.id.ll_leave_request_endtime), DAY.plusDays(3), 0);
        activity.etLeaveRequestReason.setText("广州展会");
        LeaveRecordNewActivity.isUpdata = false;
        activity.findViewById(R.id.tv_leave_save).performClick();
        settle(activity::isFinishing);
        assertEquals("保存申请成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(LeaveRecordNewActivity.isUpdata);
        // Index 0 is the seeded bill, so the saved draft is the record at index 1, with status 0.
        JsonObject draft = stored("leaveRecords", 1);
        assertEquals("0", draft.get("FStatus").getAsString());
        assertEquals(DAY + "T00:00:00", draft.get("FStartTime").getAsString());
        assertEquals("the picked city names the destination", "广州市", draft.getAsJsonArray("Items").get(0).getAsJsonObject().get("FDestination").getAsString());

        // Reopening with the draft's own guid and fid loads it back for editing.
        open(new Intent().putExtra("guid", draft.get("FGUID").getAsString()).putExtra("fid", draft.get("FID").getAsString()));
        settle(() -> "广州展会".equals(activity.etLeaveRequestReason.getText().toString()));
        assertEquals(DAY + " 上午", text(leg(0), R.id.tv_leave_requset_starttime));
        assertEquals("each leg keeps its own half day", DAY.plusDays(1) + " 下午", text(leg(0), R.id.tv_leave_requset_endtime));
        assertEquals(DAY.plusDays(3) + " 上午", text(leg(1), R.id.tv_leave_requset_endtime));
        assertEquals("广州市", text(leg(0), R.id.tv_leave_requset_end_area));
        activity.etLeaveRequestReason.setText("广州展会(改)");
        activity.findViewById(R.id.tv_leave_save).performClick();
        settle(activity::isFinishing);
        assertEquals("广州展会(改)", stored("leaveRecords", 1).get("FLeaveReason").getAsString());
        // Leg 0's item keeps end type 2 for its afternoon, even though the last leg ends in the
        // morning.
        assertEquals("2", stored("leaveRecords", 1).getAsJsonArray("Items").get(0).getAsJsonObject().get("FEndTimeType").getAsString());
        // Saving again updates the draft in place: the store still holds only the seeded bill and
        // this one.
        assertEquals(2, store().getAsJsonArray("leaveRecords").size());
    }

    @Test
    public void submitUploadsPhotosSavesAndSubmitsAlongThePickedWorkflow() throws Exception {
        openNew();
        fillLeg(0, DAY, DAY);
        // A three-byte file in the cache dir stands as the photo; both grid entries point to it.
        File photo = new File(activity.getCacheDir(), "trip.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        activity.photoSelectLeaveRequestReason.setShowPhotoList(new java.util.ArrayList<>(
                Arrays.asList(new CustomSelectPhotoBean(photo.getPath()), new CustomSelectPhotoBean(photo.getPath()))));
        activity.findViewById(R.id.tv_leave_commit).performClick();
        // Waits for the alert dialog that is not the progress dialog: the workflow list, where
        // item 1 is wf-2.
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        clickItem(1);
        settle(activity::isFinishing);
        assertEquals("提交申请成功!", ShadowToast.getTextOfLatestToast());
        JsonObject bill = stored("leaveRecords", 1);
        // Status 1 marks a submitted bill; a saved draft keeps 0.
        assertEquals("1", bill.get("FStatus").getAsString());
        assertEquals("wf-2", bill.get("FWorkflowID").getAsString());
        assertTrue(bill.getAsJsonArray("Attachs").get(0).getAsJsonObject().get("FUrl").getAsString().endsWith("trip.jpg"));
        // The same file twice still gives two attachments, one per grid entry.
        assertEquals("one attachment per grid photo", 2, bill.getAsJsonArray("Attachs").size());
    }

    @Test
    public void submitRefusesAnUnfilledLegAndTellsWhenThereIsNoWorkflow() {
        openNew();
        activity.findViewById(R.id.tv_leave_commit).performClick();
        // A blank leg fails on its start place; the toast numbers legs from 1, and nothing is
        // stored.
        assertEquals("行程明细(1)始发地必填！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store().getAsJsonArray("leaveRecords").size());

        // Emptying the 704 workflows in the store makes the later submit find no flow to offer.
        store().getAsJsonObject("workflows").add("704", new JsonArray());
        fillLeg(0, DAY, DAY);
        activity.findViewById(R.id.tv_leave_commit).performClick();
        settle(() -> "出差审批流程为空,请在后台配置出差审批流程!".equals(ShadowToast.getTextOfLatestToast()));
        // The bill is still stored, at status 0, though no workflow could be picked.
        assertEquals("0", stored("leaveRecords", 1).get("FStatus").getAsString());
    }

    @Test
    public void anOpenedRequestIsDeletedAndAnApprovedOneChanged() {
        open(new Intent().putExtra("guid", "lr-4").putExtra("fid", "4"));
        settle(() -> "上海客户拜访".equals(activity.etLeaveRequestReason.getText().toString()));
        // The seeded FIsRelateVisitPlan of 1 shows as 是.
        assertEquals("是", text(activity.getWindow().getDecorView(), R.id.tv_is_relate_visit_plan));
        android.view.ViewGroup right = activity.findViewById(R.id.common_title_view_layout_right_container);
        // The first child of the title bar's right container is the delete action; confirming
        // removes the opened bill, leaving the list empty.
        right.getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(activity::isFinishing);
        assertEquals(0, store().getAsJsonArray("leaveRecords").size());

        // The seeded bill is put back from data() and marked status 2 for the change case.
        store().getAsJsonArray("leaveRecords").add(GsonUtils.getGson().fromJson(data(), JsonObject.class)
                .getAsJsonArray("leaveRecords").get(0));
        stored("leaveRecords", 0).addProperty("FStatus", "2");
        CheckAndLeaveList.ListBean source = GsonUtils.getGson().fromJson(stored("leaveRecords", 0), CheckAndLeaveList.ListBean.class);
        // Passing the bill as listBean opens the screen in change mode, titled 变更申请.
        open(new Intent().putExtra("guid", "lr-4").putExtra("fid", "4").putExtra("listBean", source));
        settle(() -> "上海客户拜访".equals(activity.etLeaveRequestReason.getText().toString()));
        assertEquals("变更申请", text(activity.getWindow().getDecorView(), R.id.common_title_view_layout_title));
        activity.findViewById(R.id.tv_leave_save).performClick();
        settle(activity::isFinishing);
        // The change is stored as a new record whose FBillNO_SRC holds the source's number, and
        // the source keeps status 2.
        assertEquals("saved as a new bill carrying the source's number", "QJ4", stored("leaveRecords", 1).get("FBillNO_SRC").getAsString());
        assertEquals("2", stored("leaveRecords", 0).get("FStatus").getAsString());
    }

    @Test
    public void theApproverPickerAnswersThePickedContact() {
        openNew();
        activity.findViewById(R.id.iv_check_p_selectphoto).performClick();
        // The approver icon starts ApproveContactsActivity for result with request code 50 and
        // type 1.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ApproveContactsActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(50, asked.requestCode);
        assertEquals(1, asked.intent.getIntExtra("type", 0));

        ApproveContactsActivity picker = Robolectric.buildActivity(ApproveContactsActivity.class, asked.intent).setup().get();
        ListView contacts = picker.findViewById(R.id.country_lvcountry);
        // The two managers of the seeded department fill the list; each row shows an initial
        // letter, four spaces and the name.
        settle(() -> contacts.getAdapter() != null && contacts.getAdapter().getCount() == 2);
        assertEquals("L    李娜", contacts.getAdapter().getItem(0));
        ((EditText) picker.findViewById(R.id.et_contact_search)).setText("王");
        // The search box filters at once: 王 leaves only 王强.
        assertEquals(1, contacts.getAdapter().getCount());
        shadowOf(contacts).performItemClick(0);
        picker.findViewById(R.id.bt_contact_sure).performClick();
        assertEquals(ApproveContactsActivity.RESULT_CHECK, shadowOf(picker).getResultCode());
        Intent answer = shadowOf(picker).getResultIntent();
        assertEquals("contact", answer.getStringExtra("check_type"));

        // Feeding the picker's result back fills the approver name and shows the remove icon.
        shadowOf(activity).receiveResult(asked.intent, ApproveContactsActivity.RESULT_CHECK, answer);
        assertEquals("王强", activity.tvCheckPName.getText().toString());
        assertEquals(View.VISIBLE, activity.ivSelectTopRemove.getVisibility());
    }
}
