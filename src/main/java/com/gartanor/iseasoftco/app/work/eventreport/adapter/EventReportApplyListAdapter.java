/*
 * Fills each row of the activity report apply list from an EventReportListBean.Table1Bean. It
 * colours two status badges from numeric states and shows or hides the upload, share, report-count
 * and last-report-date parts from flags on the bean. The share button calls the server for a share
 * URL and shows it in EventReportCodeDialog. The upload and record buttons open other screens with
 * the row's bean. mContext comes from the base adapter, and the share path casts it to
 * BaseActivity to reach its loading view.
 */
package com.gartanor.iseasoftco.app.work.eventreport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.eventreport.EventReportAddActivity;
import com.gartanor.iseasoftco.app.work.eventreport.EventReportApplyListRecordActivity;
import com.gartanor.iseasoftco.app.work.eventreport.dialog.EventReportCodeDialog;
import com.gartanor.iseasoftco.app.work.eventreport.model.EventReportListBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

/**
 * 活动上报列表
 */
public class EventReportApplyListAdapter extends BaseEmptyRcvAdapter<EventReportListBean.Table1Bean, EventReportApplyListAdapter.MyHolder> {

    public EventReportApplyListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(MyHolder holder, int position, EventReportListBean.Table1Bean bean) {
        // Upload state 1 gives a red "未上报" badge and 2 a green "已上报" badge. There is no default
        // branch, so any other value leaves the badge's text and style as they are.
        switch (bean.getFUploadState()) {
            case 1:
                holder.tv_status_one.setText("未上报");
                holder.tv_status_one.setShowStyle(RoundTextView.CLORO_STYLE.RED);
                break;
            case 2:
                holder.tv_status_one.setText("已上报");
                holder.tv_status_one.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
                break;
        }
        // Qualified state uses 1 for a green pass and -1 for a red fail. Every other value, 0
        // included, falls to the black "未设置" badge.
        switch (bean.getFQualifiedState()) {
            case 1:
                holder.tv_status_two.setText("合格");
                holder.tv_status_two.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
                break;
            case -1:
                holder.tv_status_two.setText("不合格");
                holder.tv_status_two.setShowStyle(RoundTextView.CLORO_STYLE.RED);
                break;
            default:
                holder.tv_status_two.setText("未设置");
                holder.tv_status_two.setShowStyle(RoundTextView.CLORO_STYLE.BLACK);
                break;
        }
        holder.tv_item_client_name.setText(StringUtil.getSafeTxt(bean.getFCustName(), ""));
        holder.tv_item_plan_name.setText(StringUtil.getSafeTxt(bean.getFActivityPlanName(), ""));
        holder.tv_item_dealer.setText(StringUtil.getSafeTxt(bean.getFDealerName(), ""));
        // Both ends go through the same TimeUtils formatter and are joined by a tilde, so the cell
        // reads "start~end".
        holder.tv_item_date.setText(String.format("%s~%s", TimeUtils.getFmtWithTmmdd(bean.getFStartDate()), TimeUtils.getFmtWithTmmdd(bean.getFEndDate())));
        // Each lambda captures this row's bean, so rebinding a recycled holder replaces the
        // listeners with ones for the new item. The 1 passed to EventReportAddActivity marks the
        // apply flow; the check adapter passes 2.
        holder.tv_share.setOnClickListener(v -> getShareUrl(bean));
        holder.tv_upload.setOnClickListener(v -> EventReportAddActivity.start(mContext, bean, 1));
        holder.tv_record.setOnClickListener(v -> EventReportApplyListRecordActivity.start(mContext, bean));

        if (bean.getFIsUpload() == 0) {
            holder.tv_upload.setVisibility(View.GONE);
        } else {
            holder.tv_upload.setVisibility(View.VISIBLE);
        }

        // Share is shown only when both FIsUpload and FIsShare are 1. With FIsUpload 1 and
        // FIsShare 0, the row shows upload but not share.
        if (bean.getFIsUpload() == 1 && bean.getFIsShare() == 1) {
            holder.tv_share.setVisibility(View.VISIBLE);
        } else {
            holder.tv_share.setVisibility(View.GONE);
        }


        // Each branch sets visibility explicitly, so a recycled row never keeps the previous
        // item's date row.
        if (StringUtil.isNotNull(bean.getFLastReportingDate())) {
            holder.llReportLastDate.setVisibility(View.VISIBLE);
            holder.tvReportLastDate.setText(StringUtil.getSafeTxt(TimeUtils.getFmtWithT(bean.getFLastReportingDate())));
        } else {
            holder.llReportLastDate.setVisibility(View.GONE);
        }

        // The count is a string, and both null and "0" hide the row. For example, "3" shows the
        // count row with 3, while "0" hides it.
        if (StringUtil.isNotNull(bean.getFReportingCount()) && !"0".equals(bean.getFReportingCount())) {
            holder.ll_report_count.setVisibility(View.VISIBLE);
            holder.tvReportCount.setText(StringUtil.getSafeTxt(bean.getFReportingCount()));
        } else {
            holder.ll_report_count.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading view, then requests api/tpm/GetShareUrl with the row's index, guid and a
     * host taken from the HTTP base URL. Both callbacks dismiss the loading view. mContext must be
     * a BaseActivity or the cast throws before any request is sent.
     */
    private void getShareUrl(EventReportListBean.Table1Bean bean) {
        ((BaseActivity) mContext).mLoadingView.show("获取中,请稍后");
        HttpUtils httpUtils = new HttpUtils(mContext);
        String url = httpUtils.getBaseUrl();

        httpUtils.param("index", bean.getFIndex())
                .param("guid", bean.getFGUID())
                // base url without its trailing character
                .param("host", url.substring(0, url.length() - 1))
                .get("api/tpm/GetShareUrl", new CallBack<NetResponse<String>>() {
                    // The loading view is dismissed before the dialog is built from
                    // response.FObject, the share URL returned by the server.
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                        EventReportCodeDialog dialog = new EventReportCodeDialog(mContext, response.FObject);
                        dialog.show();
                    }

                    @Override
                    public void onFailure(String error) {
                        // The base CallBack handling runs first, and the loading view is dismissed
                        // afterwards.
                        super.onFailure(error);
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }


    /**
     * Fields are filled by the generated EventReportApplyListAdapter$MyHolder_ViewBinding, so
     * their names and types must match that binder.
     */
    class MyHolder extends RcvHolder {

        @BindView(R.id.tv_status_one)
        RoundTextView tv_status_one;
        @BindView(R.id.tv_status_two)
        RoundTextView tv_status_two;
        @BindView(R.id.tv_share)
        RoundTextView tv_share;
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
        @BindView(R.id.tv_item_date)
        TextView tv_item_date;
        @BindView(R.id.tv_report_count)
        TextView tvReportCount;
        @BindView(R.id.tv_report_last_date)
        TextView tvReportLastDate;
        @BindView(R.id.ll_report_count)
        LinearLayout ll_report_count;
        @BindView(R.id.ll_report_last_date)
        LinearLayout llReportLastDate;

        public MyHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * Row layout inflated for every item; it must contain every id bound in MyHolder.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_event_report_apply_list;
    }

}
