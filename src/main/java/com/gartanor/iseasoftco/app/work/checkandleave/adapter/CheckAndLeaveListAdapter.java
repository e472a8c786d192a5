/*
 * Fills each swipeable list row from one leave, trip, overtime or outing record. The bill type
 * code picks the type label and the date-range format, and the status picks the badge style and
 * whether swipe-to-delete is on. Card taps and confirmed deletes go to one host listener with the
 * row position. The change button asks for confirmation and then opens the request screen in
 * change mode. Binding also writes the type label back into the record for codes 703, 704 and 705,
 * and the change flow later receives that record.
 */
package com.gartanor.iseasoftco.app.work.checkandleave.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.askleave.WorkoutRequestActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.model.CheckAndLeaveList;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class CheckAndLeaveListAdapter extends BaseEmptyRcvAdapter<CheckAndLeaveList.ListBean, CheckAndLeaveListAdapter.MyHolder> {

    /**
     * May be null. It is read only when a click happens, so with no listener, card taps and
     * confirmed deletes do nothing.
     */
    private OnClearListener onClearListener;

    public CheckAndLeaveListAdapter(Context mContext, List<CheckAndLeaveList.ListBean> items) {
        super(mContext, items);
    }

    public CheckAndLeaveListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain every id that MyHolder binds, or building a row throws.
        return R.layout.item_check_and_leave_list;
    }

    @Override
    protected void bindView(MyHolder holder, int position, CheckAndLeaveList.ListBean entity) {

        holder.tv_change.setVisibility(View.GONE);
        if (StringUtil.isNotNull(entity.getFFlowBillType()) && entity.getFFlowBillType().equals("701")) {
            // With a type name the label reads "请假/<name>", for example "请假/年假"; without one it is
            // just "请假".
            holder.tvItemLeaveRecordType.setText(StringUtil.isNotNull(entity.getFLeaveTypeName()) ? (String.format("请假/%s", "" + entity.getFLeaveTypeName())) : "请假");
        }
        else if (StringUtil.isNotNull(entity.getFFlowBillType()) && entity.getFFlowBillType().equals("704")) {

            holder.tvItemLeaveRecordType.setText("出差");
            // Overwrites the record's leave type name with the label, so the record later passed
            // to the change screen carries "出差" rather than the server value.
            entity.setFLeaveTypeName("出差");
            if ("1".equals(entity.getFIsChangeBusinesstrip())) {
                // Only this branch shows the change button; every row starts with it hidden.
                holder.tv_change.setVisibility(View.VISIBLE);
            } else {
                holder.tv_change.setVisibility(View.GONE);
            }

        } else if (StringUtil.isNotNull(entity.getFFlowBillType()) && entity.getFFlowBillType().equals("703")) {

            holder.tvItemLeaveRecordType.setText("加班");
            entity.setFLeaveTypeName("加班");
        } else if (StringUtil.isNotNull(entity.getFFlowBillType()) && entity.getFFlowBillType().equals("705")) {

            holder.tvItemLeaveRecordType.setText("外出");
            entity.setFLeaveTypeName("外出");
        } else {
            // Codes 702, unknown codes and a null code show the record's own type name, or an
            // empty label.
            holder.tvItemLeaveRecordType.setText(StringUtil.isNotNull(entity.getFLeaveTypeName()) ? "" + entity.getFLeaveTypeName() : "");
        }

        //状态 0：新建 1：审核中 2：已审核
        switch (StringUtil.getSafeTxt(entity.getFStatus(), "0")) {
            case "0":
                holder.tvItemLeaveRecordState.setText("草稿");
                holder.tvItemLeaveRecordState.setShowStyle(RoundTextView.CLORO_STYLE.draf_5b6992);
                break;
            case "1":
                holder.tvItemLeaveRecordState.setText("审核中");
                holder.tvItemLeaveRecordState.setShowStyle(RoundTextView.CLORO_STYLE.YELLOW);
                break;
            case "2":
                holder.tvItemLeaveRecordState.setText("已审核");
                holder.tvItemLeaveRecordState.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
                break;
        }

        // These T-normalised strings feed only the branches that parse to milliseconds; the
        // half-day branches format the raw fields instead.
        String startTime = TimeUtils.getFmtWithT(entity.getFStartTime());
        String endTime = TimeUtils.getFmtWithT(entity.getFEndTime());
        String curLongString;
        String leaveTime;
        if (StringUtil.isNotNull(entity.getFFlowBillType()) && entity.getFFlowBillType().equals("704")) {

            // A trip with no start-time type shows plain dates. Otherwise each end gets a half-day
            // suffix: "1" gives 上午, and any other value, including null, gives 下午.
            if (StringUtil.isNull(entity.getFStartTimeType())) {
                curLongString = TimeUtils.getmDateYYYYMMDD2(TimeUtils.parseStringToLonlong(startTime));
                leaveTime = TimeUtils.getmDateYYYYMMDD2(TimeUtils.parseStringToLonlong(endTime));

                // Join rule shared by every range below: the start plus " 至 " appears only when
                // the start is non-empty, and the end is appended only when non-empty. For
                // example, an empty start and end "E" give just "E", and two empties give "".
                holder.tvItemLeaveRecordTime.setText((StringUtil.isNotNull(curLongString) ? curLongString + " 至 " : "") + (StringUtil.isNotNull(leaveTime) ? leaveTime + "" : ""));

            } else {

                String curLongString1 = TimeUtils.getFmtWithTDD(entity.getFStartTime());
                String leaveTime1 = TimeUtils.getFmtWithTDD(entity.getFEndTime());

                // For example, start type "1" and end type "2" give "<start day> 上午 至 <end day>
                // 下午".
                curLongString = StringUtil.getSafeTxt(String.format("%s %s", curLongString1, StringUtil.getSafeTxt(entity.getFStartTimeType()).equals("1") ? "上午" : "下午"));
                leaveTime = StringUtil.getSafeTxt(String.format("%s %s", leaveTime1, StringUtil.getSafeTxt(entity.getFEndTimeType()).equals("1") ? "上午" : "下午"));

                holder.tvItemLeaveRecordTime.setText((StringUtil.isNotNull(curLongString) ? curLongString + " 至 " : "") + (StringUtil.isNotNull(leaveTime) ? leaveTime + "" : ""));

            }

        } else if (StringUtil.getSafeTxt(entity.getFFlowBillType()).equals("702")) {

            // Code 702 shows only the start date, or "无" when it formats to empty.
            curLongString = TimeUtils.getDateYYYYMMDD5(TimeUtils.parseStringToLonlong(startTime));
            holder.tvItemLeaveRecordTime.setText(StringUtil.getSafeTxt(curLongString, "无"));
        } else if (StringUtil.getSafeTxt(entity.getFFlowBillType()).equals("701")) {

            // For leave (701), unit "2" shows day plus morning or afternoon suffix, unit "3" shows
            // days without a suffix, and any other unit shows full dates parsed from milliseconds.
            if (StringUtil.getSafeTxt(entity.getFLeaveUnit()).equals("2")) {
                String curLongString1 = TimeUtils.getFmtWithTDD(entity.getFStartTime());
                String leaveTime1 = TimeUtils.getFmtWithTDD(entity.getFEndTime());

                curLongString = StringUtil.getSafeTxt(String.format("%s %s", curLongString1, StringUtil.getSafeTxt(entity.getFStartTimeType()).equals("1") ? "上午" : "下午"));
                leaveTime = StringUtil.getSafeTxt(String.format("%s %s", leaveTime1, StringUtil.getSafeTxt(entity.getFEndTimeType()).equals("1") ? "上午" : "下午"));

                holder.tvItemLeaveRecordTime.setText((StringUtil.isNotNull(curLongString) ? curLongString + " 至 " : "") + (StringUtil.isNotNull(leaveTime) ? leaveTime + "" : ""));
            }else if (StringUtil.getSafeTxt(entity.getFLeaveUnit()).equals("3")){
                String curLongString1 = TimeUtils.getFmtWithTDD(entity.getFStartTime());
                String leaveTime1 = TimeUtils.getFmtWithTDD(entity.getFEndTime());

                holder.tvItemLeaveRecordTime.setText((StringUtil.isNotNull(curLongString1) ? curLongString1 + " 至 " : "") + (StringUtil.isNotNull(leaveTime1) ? leaveTime1 + "" : ""));
            }
            else {

                curLongString = TimeUtils.getDateYYYYMMDD5(TimeUtils.parseStringToLonlong(startTime));
                leaveTime = TimeUtils.getDateYYYYMMDD5(TimeUtils.parseStringToLonlong(endTime));


                holder.tvItemLeaveRecordTime.setText((StringUtil.isNotNull(curLongString) ? curLongString + " 至 " : "") + (StringUtil.isNotNull(leaveTime) ? leaveTime + "" : ""));
            }
        } else {


            // Codes 703, 705, unknown codes and a null code all use the same full-date range as
            // the 701 default.
            curLongString = TimeUtils.getDateYYYYMMDD5(TimeUtils.parseStringToLonlong(startTime));
            leaveTime = TimeUtils.getDateYYYYMMDD5(TimeUtils.parseStringToLonlong(endTime));


            holder.tvItemLeaveRecordTime.setText((StringUtil.isNotNull(curLongString) ? curLongString + " 至 " : "") + (StringUtil.isNotNull(leaveTime) ? leaveTime + "" : ""));
        }


        String createTime = entity.getFCreateDate();
        // A missing creation date yields an empty request-time line rather than a lone "申请"
        // suffix.
        createTime = StringUtil.isNotNull(createTime) ? TimeUtils.getFmtWithTSS_DDHHMM(createTime) : "";
        holder.tvItemLeaveRecordRequesttime.setText(StringUtil.isNotNull(createTime) ? createTime + "申请" : "");
            holder.tv_item_leave_record_leaveperson_name.setText(StringUtil.getSafeTxt(entity.getFManagerName(), ""));

        // Only a draft enables swipe-to-delete. A null status counts as draft, as in the badge.
        if (StringUtil.getSafeTxt(entity.getFStatus(), "0").equals("0")) {
            holder.swipe_right.setSwipeEnable(true);
            // A new listener is attached on every draft bind, replacing the previous one, and it
            // captures the position this bind received.
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(mContext, "确认删除该记录?", 2);
                    confirmDialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                            if (onClearListener!=null){

                                // Closes the open swipe menu before reporting, so the row does not
                                // stay slid open when the host acts on the deletion.
                                if (holder.btnDelete.getParent() instanceof SwipeMenuLayout)
                                    ((SwipeMenuLayout) (holder.btnDelete.getParent())).quickClose();
                                // The host gets the position; removing the item from the data and
                                // refreshing the list is left to the listener.
                                onClearListener.onClear(position);
                            }

                        }
                    });

                    confirmDialogForPhone.show();

                }
            });
        } else {
            // Non-draft rows cannot be swiped, so their delete button cannot be reached by
            // swiping.
            holder.swipe_right.setSwipeEnable(false);
        }

        //条目点击回调
        holder.ll_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onClearListener!=null){
                    // Passes the card view itself and the position captured at bind time.
                    onClearListener.onItemClick(holder.ll_card_view, position);
                }

            }
        });
        // A null bill number still shows the "单号：" prefix with nothing after it.
        holder.tv_item_billno.setText("单号：" + StringUtil.getSafeTxt(entity.getFBillNo()));

        // Attached on every row, but the button is visible only for trip records flagged
        // changeable. Only a yes answer starts the change screen, with the record's GUID, ID and
        // the record itself.
        holder.tv_change.setOnClickListener(view -> DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", "是否确定变更?", isOK -> {
            if (isOK) {
                WorkoutRequestActivity.startChange(mContext, entity.getFGUID(), entity.getFID(), (entity));
            }
        }));

    }

    /**
     * Returns the current listener, which may be null.
     */
    public OnClearListener getOnClearListener() {
        return onClearListener;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        // Can be set before or after rows are bound, because clicks read the field when they
        // happen.
        this.onClearListener = onClearListener;
    }

    /**
     * onClear fires only after the user confirms a delete on a draft row. onItemClick fires on any
     * card tap.
     */
    public interface OnClearListener {
        void onClear(int position);

        void onItemClick(View view, int position);
    }

    /**
     * Inner holder whose fields are package-private, so the separate binding class can assign them
     * and later null them on unbind.
     */
    public class MyHolder extends RcvHolder {
        @BindView(R.id.tv_change)
        TextView tv_change;
        @BindView(R.id.tv_item_leave_record_type)
        TextView tvItemLeaveRecordType;
        @BindView(R.id.tv_item_leave_record_state)
        RoundTextView tvItemLeaveRecordState;
        @BindView(R.id.tv_item_leave_record_time)
        TextView tvItemLeaveRecordTime;
        @BindView(R.id.tv_item_leave_record_requesttime)
        TextView tvItemLeaveRecordRequesttime;
        @BindView(R.id.tv_item_leave_record_leaveperson_name)
        TextView tv_item_leave_record_leaveperson_name;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.swipe_right)
        SwipeMenuLayout swipe_right;
        @BindView(R.id.ll_card_view)
        LinearLayout ll_card_view;
        @BindView(R.id.tv_item_billno)
        TextView tv_item_billno;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
