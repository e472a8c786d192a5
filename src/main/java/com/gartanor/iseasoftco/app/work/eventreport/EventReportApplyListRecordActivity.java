/*
 * Shows the report records of one activity, which is passed as the "bean" extra.
 */
package com.gartanor.iseasoftco.app.work.eventreport;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.eventreport.model.EventReportListBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 一个活动的上报记录，extra "bean" 活动
 */
public class EventReportApplyListRecordActivity extends BaseTitleActivity {

    public static void start(Context context, EventReportListBean.Table1Bean bean) {
        // putExtra returns the same Intent, so the extra is attached inside the startActivity
        // call. A Table1Bean goes in as a Serializable.
        context.startActivity(new Intent(context, EventReportApplyListRecordActivity.class).putExtra("bean", bean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_event_report_apply_record_title;
    }
}
