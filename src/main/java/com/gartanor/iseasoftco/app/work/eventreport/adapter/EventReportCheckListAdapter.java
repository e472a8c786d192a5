/*
 * Fills each row of the activity check list from the same list bean the apply list uses. It sets a
 * checked badge, the cost amount and text labels for upload and audit state. The upload button
 * opens EventReportAddActivity in mode 2, and the record button opens the check record screen. The
 * upload button is hidden when the bean's FIsCheck flag is 0.
 */
package com.gartanor.iseasoftco.app.work.eventreport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.eventreport.EventReportAddActivity;
import com.gartanor.iseasoftco.app.work.eventreport.EventReportCheckListRecordActivity;
import com.gartanor.iseasoftco.app.work.eventreport.model.EventReportListBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

/**
 * 活动检核列表
 */
public class EventReportCheckListAdapter extends BaseEmptyRcvAdapter<EventReportListBean.Table1Bean, EventReportCheckListAdapter.MyHolder> {

    public EventReportCheckListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(MyHolder holder, int position, EventReportListBean.Table1Bean bean) {
        // Only check state 2 counts as checked; 0, 1 or any other value shows the red "未检核" badge.
        if (bean.getFCheckState() != 2) {
            holder.tv_status_one.setText("未检核");
            holder.tv_status_one.setShowStyle(RoundTextView.CLORO_STYLE.RED);
        } else {
            holder.tv_status_one.setText("已检核");
            holder.tv_status_one.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        }
        holder.tv_item_client_name.setText(StringUtil.getSafeTxt(bean.getFCustName(), ""));
        holder.tv_item_plan_name.setText(StringUtil.getSafeTxt(bean.getFActivityPlanName(), ""));
        holder.tv_item_dealer.setText(StringUtil.getSafeTxt(bean.getFDealerName(), ""));
        // The amount goes through StringUtil.getFmtMicrometer; the show adapter uses the same call
        // for its decimal fields.
        holder.tv_item_cost_amount.setText(StringUtil.getFmtMicrometer(bean.getFAmount()));
        holder.tv_item_date.setText(String.format("%s~%s", TimeUtils.getFmtWithTmmdd(bean.getFStartDate()), TimeUtils.getFmtWithTmmdd(bean.getFEndDate())));
        // Mode 2 marks the check flow in EventReportAddActivity; the apply list passes 1.
        holder.tv_upload.setOnClickListener(v -> EventReportAddActivity.start(mContext, bean, 2));
        holder.tv_record.setOnClickListener(v -> EventReportCheckListRecordActivity.start(mContext, bean));

        // Visibility is set in both branches, so recycled rows do not keep a stale upload button.
        if (bean.getFIsCheck() == 0) {
            holder.tv_upload.setVisibility(View.GONE);
        } else {
            holder.tv_upload.setVisibility(View.VISIBLE);
        }

        // As with the badge, only state 2 counts as done: upload state 2 reads "已上报" and anything
        // else reads "未上报".
        if (bean.getFUploadState() != 2) {
            holder.tv_item_upload_status.setText("未上报");
        } else {
            holder.tv_item_upload_status.setText("已上报");
        }

        // Audit state follows the same rule: 2 reads "已审核" and every other value reads "未审核".
        if (bean.getFAuditState() != 2) {
            holder.tv_item_check_status.setText("未审核");
        } else {
            holder.tv_item_check_status.setText("已审核");
        }
    }

    /**
     * Holds the ten row views, bound by the annotated ids in item_event_report_check_list.
     */
    class MyHolder extends RcvHolder {

        @BindView(R.id.tv_status_one)
        RoundTextView tv_status_one;
        @BindView(R.id.tv_upload)
        RoundTextView tv_upload;
        @BindView(R.id.tv_record)
        RoundTextView tv_record;
        @BindView(R.id.tv_item_client_name)
        TextView tv_item_client_name;
        @BindView(R.id.tv_item_plan_name)
        TextView tv_item_plan_name;
        @BindView(R.id.tv_item_dealer)
        TextView tv_item_dealer;
        @BindView(R.id.tv_item_cost_amount)
        TextView tv_item_cost_amount;
        @BindView(R.id.tv_item_date)
        TextView tv_item_date;
        @BindView(R.id.tv_item_upload_status)
        TextView tv_item_upload_status;
        @BindView(R.id.tv_item_check_status)
        TextView tv_item_check_status;

        public MyHolder(View convertView) {
            super(convertView);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_event_report_check_list;
    }

}
