/*
 * Builds a business-trip request made of one or more trip legs, and saves it as a draft or submits
 * it through a server-side approval flow. initView reads the launch extras: with a guid it loads
 * the record through requestDetals and initEdite, and with a listBean it treats the screen as a
 * change request for an already submitted bill. Save and submit both go through
 * commiteRequestCheck, which validates the legs, optionally uploads photos, then calls
 * saveLeaveCommit. On submit the record is created or updated first, the approval flows are
 * fetched by requestWorkLine, a flow is picked in initWorkLine, and commiteRequestData posts the
 * bill. The leg list, the chosen flowid, the record identifiers and the uploaded attachments are
 * shared fields that these steps read and overwrite.
 */
package com.gartanor.iseasoftco.app.work.askleave;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.ApproveContactsActivity;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.app.work.approve.sortlist.SortModel;
import com.gartanor.iseasoftco.app.work.askleave.adapter.WorkOutAddAdapter;
import com.gartanor.iseasoftco.app.work.askleave.model.BillSaveRebackBean;
import com.gartanor.iseasoftco.app.work.askleave.model.WorkOutAddBean;
import com.gartanor.iseasoftco.app.work.checkandleave.LeaveRecordNewActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.model.AttendanceCreateRecordBean;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.model.WorkLineBean;
import com.gartanor.iseasoftco.app.work.checkandleave.model.AttendanceCreateCommiteBean;
import com.gartanor.iseasoftco.app.work.checkandleave.model.CheckAndLeaveList;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.ApproveStepDialog;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.dialog.SelectWithCloseBuilder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.NewPhotoSelectUp;
import com.gartanor.iseasoftco.framwork.utils.PhotoSelectUp;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 出差申请 Activity
 */
public class WorkoutRequestActivity extends BaseTitleActivity {


    @BindView(R.id.et_leave_request_reason)
    EditText etLeaveRequestReason;//请假事由
    @BindView(R.id.rcv_addMore_outwork)
    RecyclerViewForScrollView rcv_addMore_outwork;//添加多更多的出差行程
    @BindView(R.id.tv_leave_requset_workline)
    TextView tvLeaveRequsetWorkline;//审批流程
    @BindView(R.id.ll_leave_request_workline)
    LinearLayout llLeaveRequestWorkline;
    @BindView(R.id.ll_add_new_line)
    LinearLayout ll_add_new_line;

    @BindView(R.id.tv_is_relate_visit_plan)
    TextView tv_is_relate_visit_plan;

    @BindView(R.id.iv_check_p_selectphoto)
    ImageView ivCheckPSelectphoto;//选择审批人
    @BindView(R.id.tv_check_p_name)
    TextView tvCheckPName;//选择审批人
    @BindView(R.id.iv_select_top_remove)
    ImageView ivSelectTopRemove;//移除已选审批人

    @BindView(R.id.photo_select_leave_request_reason)
    PhotoSelectView photoSelectLeaveRequestReason;//选择照片

    /**
     * True when an existing record of the user's own is being edited. It selects AppUpdate over
     * AppCreate and lets a submit skip the save step. It is set to true after a successful
     * save-for-submit, so a second submit tap goes straight to the flow lookup.
     */
    private boolean isEdite;
    /**
     * recordFid starts as the "fid" extra and is replaced by the server FID after a save for
     * submit. billNO and billGuid come from the loaded record or the save response, and both are
     * sent to the flow lookup.
     */
    private String recordFid, billNO, billGuid;//变更出差申请的arg相关
    /**
     * Backing list of trip legs, handed to every adapter built by initUi and initNewAdapter;
     * initEdite swaps it for the server's list.
     */
    private List<WorkOutAddBean> workOutAddBeanList = new ArrayList<>();//新出差行程的数组
    private WorkOutAddAdapter workOutAddAdapter;
    private String photos = "";//上传图片路径
    /**
     * Id of the approval flow chosen in initWorkLine; it must be set before commiteRequestData
     * builds the bill.
     */
    private String flowid = "";
    /**
     * starttime takes the first leg's start and endtime the last leg's end during validation; days
     * adds each leg's day count.
     */
    private String starttime = "";
    private String endtime = "";
    private double days = 0;
    /**
     * Holds the "guid" extra when editing and is sent as GUID to the detail request; "0" when the
     * screen starts empty.
     */
    private String id = "0";
    private ArrayAdapter<String> adapter;
    /**
     * Flows returned by requestWorkLine; empty until that call succeeds with a non-null FObject.
     */
    private List<WorkLineBean> workLineBeanList = new ArrayList<>();//出差审批流程全部
    /**
     * Only set when the screen is opened through startChange; its presence switches save into
     * change-request mode and copies source-bill fields in commitObjectBean.
     */
    private CheckAndLeaveList.ListBean listBean;
    /**
     * Only the first entry of this list or of datasOrgnizeList is shown; removing the approver
     * sets both back to null.
     */
    private List<SortModel> datasContactList;//已选中的常用人员列表数据
    private List<OrgnizaBean.ManagesusersinfoBean> datasOrgnizeList;//已选中的全部组织结构列表数据

    /**
     * Replaced by the upload result in requestUpPhotos and sent as Attachs.
     */
    private List<CustomSelectPhotoBean> attachsPhotoes = new ArrayList<>();
    /**
     * Sent as "1" or "0" in FIsRelateVisitPlan.
     */
    private boolean isRelateVisitPlan = false;

    @OnClick({R.id.tv_leave_save, R.id.tv_leave_commit, R.id.iv_check_p_selectphoto,
            R.id.iv_select_top_remove, R.id.ll_leave_request_workline, R.id.ll_add_new_line, R.id.tv_is_relate_visit_plan})
    public void onViewClicked(View view) {
        // Save and commit run the same validation path, and the boolean decides whether it ends in
        // a plain save or a submit.
        switch (view.getId()) {
            case R.id.tv_is_relate_visit_plan:
                isRelateVisitPlan();
                break;
            case R.id.tv_leave_save://保存
                commiteRequestCheck(false);
                break;
            case R.id.tv_leave_commit://提交
                commiteRequestCheck(true);
                break;
            case R.id.iv_select_top_remove://移除已选审批人
                // The remove icon is visible only while an approver is shown. Resetting the icon
                // and nulling both lists returns the picker to its empty state.
                if (ivSelectTopRemove.getVisibility() == View.VISIBLE) {
                    ivCheckPSelectphoto.setImageResource(R.drawable.ic_check_p_add);
                    ivSelectTopRemove.setVisibility(View.GONE);
                    datasOrgnizeList = null;
                    datasContactList = null;
                    tvCheckPName.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_check_p_selectphoto://选择审批人
                // Picking is only allowed while nothing is selected, so an approver must be
                // removed before another is chosen.
                if (ivSelectTopRemove.getVisibility() == View.GONE) {
                    Intent intent = new Intent(mActivity, ApproveContactsActivity.class);
                    intent.putExtra("type", 1);
                    // Request code 50 is matched with result code RESULT_CHECK in onActivityResult.
                    startActivityForResult(intent, 50);
                }
                break;
            case R.id.ll_leave_request_workline://选择审批审批流程
                initWorkLine();
                break;
            case R.id.ll_add_new_line://添加行程
                addNewOneLine();
                break;
        }
    }

    private void isRelateVisitPlan() {
        // Index 0 is "是" (yes), so the flag becomes true only for the first item.
        final String[] verchType = {"是", "否"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, verchType);
        SelectWithCloseBuilder.Builder builder = new SelectWithCloseBuilder.Builder(mActivity);
        builder.setAdapter(adapter, (dialogInterface, i) -> {
            tv_is_relate_visit_plan.setText(verchType[i]);
            isRelateVisitPlan = i == 0;
        });
        builder.show();
    }

    /**
     * 选择审批流程
     */
    private void initWorkLine() {
        // With exactly one flow it is applied without a dialog and submission starts at once. With
        // several flows, the dialog choice does the same; for example, picking position 2 of three
        // takes the third flow's id and name. An empty or null list only shows a toast.
        if (StringUtil.isNotNull(workLineBeanList) && workLineBeanList.size() > 0) {
            final String[] ss = new String[workLineBeanList.size()];
            for (int i = 0; i < workLineBeanList.size(); i++) {
                ss[i] = workLineBeanList.get(i).getFFlowName();
            }
            if (workLineBeanList.size() == 1) {
                flowid = workLineBeanList.get(0).getFFlowId();
                tvLeaveRequsetWorkline.setText(StringUtil.getSafeTxt(workLineBeanList.get(0).getFFlowName()));
                // The legs are rebuilt from the adapter at submit time, so edits made after
                // validation are included.
                commiteRequestData(initripsT());
            } else {
                ApproveStepDialog dialog = new ApproveStepDialog(mActivity, ss);
                dialog.setOnClickListener((item, position) -> {
                    flowid = workLineBeanList.get(position).getFFlowId();
                    tvLeaveRequsetWorkline.setText(StringUtil.isNotNull(ss[position]) ? "" + ss[position] : "");
                    commiteRequestData(initripsT());
                });
                dialog.show();
            }
        } else
            ToastUtils.showShort("出差审批流程为空,请在后台配置出差审批流程!");
    }

    /**
     * Prefills the next leg's start from where the previous leg ended, by half-day. It relies on
     * the list holding at least one leg. Example: the previous end "D 下午" (afternoon) gives a
     * start of "D+1 上午" with type "1"; "D 上午" (morning) gives "D 下午" with type "2"; any other end
     * leaves the start blank.
     */
    private void addNewOneLine() {
        if (null != workOutAddAdapter) {
            WorkOutAddBean workOutAddBean = new WorkOutAddBean();
            WorkOutAddBean preBean = workOutAddBeanList.get(workOutAddBeanList.size() - 1);
            if (StringUtil.isNotNull(preBean.getEndTime()) && preBean.getEndTime().contains("下午")) {
                long endTime = TimeUtils.parseStringToLong(StringUtil.getSafeTxt(preBean.getEndTime(), "").split(" ")[0], "yyyy-MM-dd");
                // Adds 86,400,000 ms (one day) to the parsed date of the previous end.
                endTime = endTime + (1000 * 60 * 60 * 24);
                String safeTxt = TimeUtils.getmDateYYYYMMDD2(endTime);//后一天日期
                workOutAddBean.setStartTime(safeTxt + " 上午");
                workOutAddBean.setFStartTimeType("1");
            } else if (StringUtil.isNotNull(preBean.getEndTime()) && preBean.getEndTime().contains("上午")) {
                workOutAddBean.setStartTime(StringUtil.getSafeTxt(preBean.getEndTime(), "").split(" ")[0] + " 下午");
                workOutAddBean.setFStartTimeType("2");
            }
            workOutAddBeanList.add(workOutAddBean);
            // The adapter is rebuilt on the same list, not notified of the change.
            initNewAdapter();
        }
    }

    /**
     * Each rebuild creates a fresh adapter over the shared list and re-registers the clear
     * listener. That listener removes position i and rebuilds again. The layout manager set once
     * in initUi stays on the RecyclerView.
     */
    private void initNewAdapter() {
        workOutAddAdapter = new WorkOutAddAdapter(mActivity);
        workOutAddAdapter.setDatas(workOutAddBeanList);
        rcv_addMore_outwork.setAdapter(workOutAddAdapter);
        workOutAddAdapter.setOnClearListener(i -> {
            workOutAddBeanList.remove(i);
            initNewAdapter();
        });
    }

    /**
     * 请求出差申请审批流程
     */
    private void requestWorkLine(String type, String id, boolean isShow) {
        // Posts the bill number, type, id and guid to fetch the flows the bill can be submitted
        // to.
        mLoadingView.show("获取审批流中...");
        HttpUtils httpUtils = new HttpUtils(mActivity);
        httpUtils.param("fbillno", StringUtil.getSafeTxt(billNO))//单据编号
                .param("billtype", type)//单据类型(出差)
                .param("billid", StringUtil.getSafeTxt(id))//单据ID
                .param("billguid", StringUtil.getSafeTxt(billGuid));//单据GUID
        httpUtils.postParmsToJson("api/WorkFlow/GetSubmmitFlowInfoForApp", new CallBack<NetResponse<List<WorkLineBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<WorkLineBean>> response) {
                mLoadingView.dismiss();
                // A null FObject keeps the previous list, so initWorkLine may still toast that no
                // flow is configured.
                if (null != response.FObject) {
                    workLineBeanList = response.FObject;
                    mLoadingView.dismiss();
                }
                // When isShow is true, the flow picker opens, and it can submit straight away if
                // only one flow exists.
                if (isShow) {
                    initWorkLine();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Opens a new request when guid is empty, or edits the record identified by guid and fid.
     */
    public static void start(Context activity, String guid, String fid) {
        Intent intent = new Intent(activity, WorkoutRequestActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("fid", fid);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workout_request;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_workout_request_title;
    }

    @Override
    protected void setListener() {
        super.setListener();

    }

    /**
     * Always adds one blank leg so the form is never empty. In edit mode the async detail response
     * later replaces the list if the server returns items.
     */
    private void initUi() {
        //添加
        WorkOutAddBean workOutAddBean = new WorkOutAddBean();
        workOutAddBeanList.add(workOutAddBean);
        workOutAddAdapter = new WorkOutAddAdapter(mActivity);
        workOutAddAdapter.setDatas(workOutAddBeanList);
        rcv_addMore_outwork.setAdapter(workOutAddAdapter);
        // The layout manager is only set here; later adapter swaps reuse it.
        rcv_addMore_outwork.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * Same as start, plus the source bill, which puts the screen into change-request mode.
     */
    public static void startChange(Context activity, String guid, String fid, CheckAndLeaveList.ListBean listBean) {
        Intent intent = new Intent(activity, WorkoutRequestActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("fid", fid);
        intent.putExtra("listBean", listBean);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        String guid = getIntent().getStringExtra("guid");
        recordFid = getIntent().getStringExtra("fid");
        // listBean must be read before isEdite is derived. For example, guid with listBean gives
        // isEdite false, so save uses AppCreate with source fields; guid alone gives isEdite true
        // and AppUpdate.
        if (null != getIntent().getSerializableExtra("listBean")) {
            listBean = (CheckAndLeaveList.ListBean) getIntent().getSerializableExtra("listBean");
            setTitle("变更申请");
        }
        if (StringUtil.isNotNull(guid)) {
            if (null != listBean)
                isEdite = false;//是否已经提交过的变更数据
            else
                isEdite = true;
            id = guid;
            // The detail request is asynchronous, so initUi below runs first and shows a blank leg
            // until the response arrives.
            requestDetals("704");//出差单据类型
        }
        initUi();
    }

    /**
     * 请求详情,进行编辑操作
     */
    private void requestDetals(String billId) {
        // GETs one record by GUID and bill type and passes a non-null FObject to initEdite.
        HttpUtils httpUtils = new HttpUtils(mActivity);
        httpUtils.param("GUID", id)
                .param("BillTypeID", billId);
        httpUtils.get("api/LeaveRecord/AppGetSingle", new CallBack<NetResponse<AttendanceCreateRecordBean>>() {
            @Override
            public void onSuccess(NetResponse<AttendanceCreateRecordBean> response) {
                mLoadingView.dismiss();
                if (null != response.FObject) {
                    AttendanceCreateRecordBean data = response.FObject;
                    initEdite(data);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    /**
     * 移除申请数据
     *
     * @param guid
     */
    private void removeRecordData(String guid, String fid) {
        // Deletes the record by bill type, GUID and ID. On success it sets the static
        // LeaveRecordNewActivity.isUpdata flag and closes this screen.
        mLoadingView.show("删除该详情数据中，请稍等！");
        HttpUtils httpUtils = new HttpUtils(mActivity);
        httpUtils.param("BillTypeID", "704")
                .param("GUID", StringUtil.getSafeTxt(guid))
                .param("ID", StringUtil.getSafeTxt(fid));
        httpUtils.get("api/LeaveRecord/AppDelete", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                LeaveRecordNewActivity.isUpdata = true;
                finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * 若为再次编辑的,进行初始化添加多道出差
     *
     * @param bean
     */
    private void initEdite(AttendanceCreateRecordBean bean) {
        // Rewrites each leg's times into the "date 上午/下午" display form that initripsT later splits
        // back, so both must keep the single-space separator and the same two suffixes.
        List<WorkOutAddBean> datas = bean.getItems();
        if (StringUtil.isNotNull(datas) && datas.size() > 0) {
            for (WorkOutAddBean addBean : datas) {
                // The server times are reformatted with getFmtWithTDD. The half-day suffix comes
                // from the leg's own FStartTimeType/FEndTimeType, or the bill-level ones where the
                // leg has none. "1" means 上午, and any other value means 下午.
                String startTime = TimeUtils.getFmtWithTDD(addBean.getStartTime());
                String endTime = TimeUtils.getFmtWithTDD(addBean.getEndTime());
                addBean.setStartTime(StringUtil.getSafeTxt(String.format("%s %s", startTime, StringUtil.getSafeTxt(addBean.getFStartTimeType(), StringUtil.getSafeTxt(bean.getFStartTimeType())).equals("1") ? "上午" : "下午")));
                addBean.setEndTime(StringUtil.getSafeTxt(String.format("%s %s", endTime, StringUtil.getSafeTxt(addBean.getFEndTimeType(), StringUtil.getSafeTxt(bean.getFEndTimeType())).equals("1") ? "上午" : "下午")));
            }
            // The server's list replaces the local one, including the blank leg added by initUi.
            workOutAddBeanList = datas;
            initNewAdapter();
        }
        etLeaveRequestReason.setText(StringUtil.getSafeTxt(bean.getFLeaveReason(), ""));
        // Puts the cursor after the loaded reason text.
        etLeaveRequestReason.setSelection(etLeaveRequestReason.getText().toString().length());

        List<CustomSelectPhotoBean> photoes = bean.getAttachs();
        if (StringUtil.isNotNull(photoes)) {
            photoSelectLeaveRequestReason.setEditAble(true);
            photoSelectLeaveRequestReason.setShowPhotoList(photoes);
        }
        // The delete menu is only offered for an own record, not in change-request mode.
        if (null == listBean)
            setTarbarRightTv(bean.getFGUID(), "" + bean.getFID());
        // Kept for the flow lookup made when this record is submitted.
        billNO = StringUtil.getSafeTxt(bean.getFBillNo());
        billGuid = StringUtil.getSafeTxt(bean.getFGUID());
        // Only "1" counts as related; any other value, including null, shows "否" (no).
        isRelateVisitPlan = "1".equals(bean.getFIsRelateVisitPlan());
        tv_is_relate_visit_plan.setText(isRelateVisitPlan ? "是" : "否");
    }

    /**
     * 添加删除右上角菜单
     *
     * @param guid
     * @param fid
     */
    private void setTarbarRightTv(String guid, String fid) {
        // Deletion needs a confirmation in the dialog before removeRecordData runs.
        setRightTitleText("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialogForPhone phone = new ConfirmDialogForPhone(mActivity, "确认删除该记录?", 2);
                phone.setOnConfirmListener(() -> {
                    removeRecordData(guid, fid);
                });
                phone.show();
            }
        });
    }


    /**
     * Checks every leg in order and stops at the first failure, naming the leg by its 1-based
     * position. Example: with two legs where leg 1 ends after leg 2 starts, the message names legs
     * (1) and (2). Dates are compared by parsing them with the "yyyy-MM-dd" pattern through
     * TimeUtils.
     */
    private void commiteRequestCheck(boolean isCommit) {
        if (null != workOutAddAdapter) {
            List<WorkOutAddBean> addBeans = workOutAddAdapter.getDatas();
            if (!StringUtil.isNotNull(addBeans) || addBeans.size() <= 0) {
                ToastUtils.showShort(String.format("不能没有行程!"));
                return;
            } else {
                for (int i = 0; i < addBeans.size(); i++) {
                    WorkOutAddBean ad = addBeans.get(i);
                    if (StringUtil.isNull(ad.getStartArea())) {
                        ToastUtils.showShort(String.format("行程明细(%s)始发地必填！", i + 1));
                        return;
                    }
                    if (StringUtil.isNull(ad.getEndArea())) {
                        ToastUtils.showShort(String.format("行程明细(%s)目的地必填！", i + 1));
                        return;
                    }
                    if (StringUtil.isNull(ad.getFAreaID())) {
                        ToastUtils.showShort(String.format("行程明细(%s)目的城市必填！", i + 1));
                        return;
                    }
                    if (StringUtil.isNull(ad.getStartTime())) {
                        ToastUtils.showShort(String.format("行程明细(%s)开始日期必填！", i + 1));
                        return;
                    }
                    if (StringUtil.isNull(ad.getEndTime())) {
                        ToastUtils.showShort(String.format("行程明细(%s)结束日期必填！", i + 1));
                        return;
                    }
                    if (StringUtil.isNull(ad.getWorkOutTime())) {
                        ToastUtils.showShort(String.format("行程明细(%s)出差天数必填！", i + 1));
                        return;
                    }
                    if (StringUtil.isNull(ad.getFNote())) {
                        ToastUtils.showShort(String.format("行程明细(%s)出差事由必填！", i + 1));
                        return;
                    }
                    if (TimeUtils.parseStringToLong(ad.getStartTime(), "yyyy-MM-dd") > TimeUtils.parseStringToLong(ad.getEndTime(), "yyyy-MM-dd")) {
                        ToastUtils.showShort(String.format("行程明细(%s)开始日期不能大于结束日期！", i + 1));
                        return;
                    }
                    // For i above 0 the list already holds more than one leg, so this compares
                    // each leg with the one before it.
                    if (addBeans.size() > 1 && i != 0) {
                        //上一行程的结束日期不能晚于本行程的开始日期
                        if (TimeUtils.parseStringToLong(addBeans.get(i - 1).getEndTime(), "yyyy-MM-dd") > TimeUtils.parseStringToLong(ad.getStartTime(), "yyyy-MM-dd")) {
                            ToastUtils.showShort(String.format("行程明细(%s)结束日期不能大于行程明细(%s)开始日期！", i, i + 1));
                            return;
                        }
                    }
                    if (i == 0) {
                        starttime = ad.getStartTime();
                    }
                    if (i == addBeans.size() - 1) {
                        endtime = ad.getEndTime();
                    }
                    // A leg with no day count adds 0.
                    days = days + Double.parseDouble(StringUtil.getSafeTxt(ad.getWorkOutTime(), "0"));
                }
            }
        }
        // The photo path rebuilds the legs again after the upload.
        List<AttendanceCreateCommiteBean.WorkLOutineBean> workLOutineBeans = initripsT();
        // With photos selected, the save only continues if the upload succeeds.
        if (StringUtil.isNotNull(photoSelectLeaveRequestReason.getSelectPhotoList()) && photoSelectLeaveRequestReason.getSelectPhotoList().size() > 0) {
            requestUpPhotos(photoSelectLeaveRequestReason.getSelectPhotoList(), isCommit);
        } else {
            saveLeaveCommit(workLOutineBeans, isCommit);
        }
    }

    private void saveLeaveCommit(List<AttendanceCreateCommiteBean.WorkLOutineBean> workLOutineBeans, boolean isSumit) {
        // An own record that is already saved skips the save step on submit and goes straight to
        // the flow lookup.
        if (isEdite && isSumit) {
            requestWorkLine("704", recordFid, true);
        } else {
            mLoadingView.show("保存申请中...");
            HttpUtils httpUtils = new HttpUtils(mActivity);
            // A save always builds the bill with isSumit false, so in change mode FID is null and
            // a new record is created.
            httpUtils.setJsonObject(commitObjectBean(workLOutineBeans, false));
            httpUtils.postJson(isEdite ? "api/LeaveRecord/AppUpdate" : "api/LeaveRecord/AppCreate", new CallBack<NetResponse<BillSaveRebackBean>>() {
                @Override
                public void onSuccess(NetResponse<BillSaveRebackBean> response) {
                    mLoadingView.dismiss();
                    // For a submit, the identifiers returned by the save are kept for the flow
                    // lookup and the later AppSubmit. The chain is requestWorkLine, then
                    // initWorkLine, then commiteRequestData.
                    if (isSumit) {
                        isEdite = true;
                        BillSaveRebackBean billSaveRebackBean = response.FObject;
                        if (null != billSaveRebackBean) {
                            recordFid = StringUtil.getSafeTxt(billSaveRebackBean.getFID());
                            billGuid = StringUtil.getSafeTxt(billSaveRebackBean.getFGUID());
                            billNO = StringUtil.getSafeTxt(billSaveRebackBean.getFBillNo());
                        }
                        // If FObject was null, the earlier recordFid is used.
                        requestWorkLine("704", recordFid, true);
                    } else {
                        ToastUtils.showShort("保存申请成功!");
                        LeaveRecordNewActivity.isUpdata = true;
                        finish();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    mLoadingView.dismiss();
                }
            });
        }
    }

    /**
     * 创建申请提交对象
     */
    private AttendanceCreateCommiteBean commitObjectBean(List<AttendanceCreateCommiteBean.WorkLOutineBean> workLOutineBeans, boolean isSumit) {
        // Bill-level times, days and places are left empty, because the leg data travels in Items.
        // In change mode the source bill's number, guid, type, date and times are copied in. FID
        // is null for a save and recordFid (default "0") for a submit.
        AttendanceCreateCommiteBean bean = new AttendanceCreateCommiteBean();
        bean.setFID(StringUtil.getSafeTxt(recordFid, "0"));
        // The bill type constant comes from LeaveRecordNewActivity.
        bean.setFBillTypeID(LeaveRecordNewActivity.OUTWORK_RECORD);
        bean.setFStartTime("");
        bean.setFEndTime(StringUtil.getSafeTxt(""));
        bean.setFDays("");//出差天数
        bean.setFHours(StringUtil.getSafeTxt(""));
        bean.setFLeaveType("");
        bean.setFLeaveReason(StringUtil.getSafeTxt(etLeaveRequestReason.getText().toString()));//申请事由
        bean.setFOrigin("");//出发地
        bean.setFDestination("");//目的地
        bean.setFWorkflowID(StringUtil.getSafeTxt(flowid));
        bean.setFPhoto(photos);
        bean.setAttachs(attachsPhotoes);

        bean.setFIsRelateVisitPlan(isRelateVisitPlan ? "1" : "0");

        bean.setItems(workLOutineBeans);
        if (null != listBean) {
            bean.setFBillNO_SRC(listBean.getFBillNo());
            bean.setFGUID_SRC(listBean.getFGUID());
            bean.setFType_SRC(listBean.getFFlowBillType());
            bean.setFDate_SRC(listBean.getFDate());
            bean.setFStartTime_SRC(listBean.getFStartTime());
            bean.setFStartTime(listBean.getFStartTime());
            bean.setFStartTimeType(listBean.getFStartTimeType());
            bean.setFEndTime(listBean.getFEndTime());
            bean.setFEndTimeType(listBean.getFEndTimeType());
            if (isSumit) {
                bean.setFID(StringUtil.getSafeTxt(recordFid, "0"));
            } else {
                bean.setFID(null);
            }
        }
        return bean;
    }

    /**
     * 上传图片
     *
     * @param photoList
     * @param isSubmit
     */
    private void requestUpPhotos(List<CustomSelectPhotoBean> photoList, boolean isSubmit) {
        // The listener is set on the shared uploader before the upload starts. On success the
        // returned photos become attachsPhotoes and the legs are rebuilt and saved; a failure only
        // shows a toast and saves nothing.
        NewPhotoSelectUp.getInstance().setOnSucessORFariListener((photoJson, isSucess) -> {
            if (isSucess) {
                attachsPhotoes = photoJson;
                List<AttendanceCreateCommiteBean.WorkLOutineBean> workLOutineBeans = initripsT();
                saveLeaveCommit(workLOutineBeans, isSubmit);
            } else {
                ToastUtils.showShort("图片上传失败！");
            }
        });
        NewPhotoSelectUp.getInstance().requestUpPhotos(photoList, mActivity);
    }

    /**
     * 获取出差行程数组
     */
    private List<AttendanceCreateCommiteBean.WorkLOutineBean> initripsT() {
        List<AttendanceCreateCommiteBean.WorkLOutineBean> workLOutineBeans = new ArrayList<>();
        for (int i = 0; i < workOutAddAdapter.getDatas().size(); i++) {
            WorkOutAddBean addBean = workOutAddAdapter.getDatas().get(i);
            AttendanceCreateCommiteBean.WorkLOutineBean lOutineBean = new AttendanceCreateCommiteBean.WorkLOutineBean();
            lOutineBean.setFDays(StringUtil.getSafeTxt(addBean.getWorkOutTime()));//出差天数
            lOutineBean.setFDestination(StringUtil.getSafeTxt(addBean.getEndArea()));//目的地
            lOutineBean.setFOrigin(StringUtil.getSafeTxt(addBean.getStartArea()));//出发地
            lOutineBean.setFTransport(StringUtil.getSafeTxt(addBean.getVerche()));//交通工具
            lOutineBean.setFAreaID(StringUtil.getSafeTxt(addBean.getFAreaID()));//目的城市
            lOutineBean.setFAreaName(StringUtil.getSafeTxt(addBean.getFAreaName()));//目的城市
            lOutineBean.setFNote(StringUtil.getSafeTxt(addBean.getFNote()));
            lOutineBean.setFFeeAmount(StringUtil.getSafeTxt(addBean.getFFeeAmount()));

            // 日期后缀"上午"/"下午"拆分为日期与时段类型(1上午,2下午)
            String startTime = addBean.getStartTime();
            String endTime = addBean.getEndTime();
            boolean stimeIsNoon = false;
            boolean etimeIsNoon = false;
            // Example: "D 下午" is sent as date "D" with type "2", and "D 上午" as "D" with type "1".
            // A value without "午" is sent whole with type "2".
            if (StringUtil.getSafeTxt(startTime).contains("午")) {
                String[] split = startTime.split(" ");
                if (null != split && split.length > 1) {
                    startTime = split[0];
                    stimeIsNoon = StringUtil.getSafeTxt(split[1]).equals("上午");
                }
            }
            if (StringUtil.getSafeTxt(endTime).contains("午")) {
                String[] split = endTime.split(" ");
                if (null != split && split.length > 1) {
                    endTime = split[0];
                    etimeIsNoon = StringUtil.getSafeTxt(split[1]).equals("上午");
                }
            }
            lOutineBean.setFStartTime(StringUtil.getSafeTxt(startTime));
            lOutineBean.setFEndTime(StringUtil.getSafeTxt(endTime));

            lOutineBean.setFStartTimeType(stimeIsNoon ? "1" : "2");
            lOutineBean.setFEndTimeType(etimeIsNoon ? "1" : "2");
            workLOutineBeans.add(lOutineBean);
        }
        return workLOutineBeans;
    }

    /**
     * 请求网络提交出申请数据
     *
     * @param workLOutineBeans
     */
    private void commiteRequestData(final List<AttendanceCreateCommiteBean.WorkLOutineBean> workLOutineBeans) {
        // Builds the bill with isSumit true, so FID carries recordFid, and posts it to AppSubmit.
        // On success it sets the refresh flag and closes.
        mLoadingView.show("提交申请中...");
        HttpUtils httpUtils = new HttpUtils(mActivity);
        httpUtils.setJsonObject(commitObjectBean(workLOutineBeans, true));
        httpUtils.postJson("api/LeaveRecord/AppSubmit", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                ToastUtils.showShort("提交申请成功!");
                LeaveRecordNewActivity.isUpdata = true;
                finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 50 with RESULT_CHECK is handled. check_type selects which list is filled
        // and the other is left as it was, so a contact selection takes precedence when both are
        // set.
        switch (requestCode) {
            case 50:
                switch (resultCode) {
                    case ApproveContactsActivity.RESULT_CHECK:
                        String check_type = "";
                        if (null != data) {
                            check_type = data.getStringExtra("check_type");
                            if (StringUtil.getSafeTxt(check_type, "").equals("contact")) {
                                datasContactList = (List<SortModel>) data.getSerializableExtra("check");
                            } else if (StringUtil.getSafeTxt(check_type, "").equals("orgnize")) {
                                //获取组织结构回调
                                datasOrgnizeList = (List<OrgnizaBean.ManagesusersinfoBean>) data.getSerializableExtra("check");
                            }
                            refrsheCheckSelect();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Shows the first contact if one exists, otherwise the first organization member, loading the
     * avatar with person_headphoto as the fallback image.
     */
    private void refrsheCheckSelect() {
        if (StringUtil.isNotNull(datasContactList) && datasContactList.size() > 0) {
            PhotoHelper.getInstance().loadUrlOrPathWithRound(mActivity, StringUtil.getHeadPicture(datasContactList.get(0).getFPicture()), ivCheckPSelectphoto, R.drawable.person_headphoto);
            tvCheckPName.setText(StringUtil.getSafeTxt(datasContactList.get(0).getName(), ""));
            tvCheckPName.setVisibility(View.VISIBLE);
            ivSelectTopRemove.setVisibility(View.VISIBLE);
        } else if (StringUtil.isNotNull(datasOrgnizeList) && datasOrgnizeList.size() > 0) {
            PhotoHelper.getInstance().loadUrlOrPathWithRound(mActivity, StringUtil.getHeadPicture(datasOrgnizeList.get(0).getFPicture()), ivCheckPSelectphoto, R.drawable.person_headphoto);
            tvCheckPName.setText(StringUtil.getSafeTxt(datasOrgnizeList.get(0).getFName(), ""));
            ivSelectTopRemove.setVisibility(View.VISIBLE);
            tvCheckPName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls recyle on the PhotoSelectUp singleton after the base teardown.
        PhotoSelectUp.getInstance().recyle();
    }
}
