/*
 * Shows the activity report or check screen. The "mode" extra picks the title, and the "bean"
 * extra carries the activity row.
 */
package com.gartanor.iseasoftco.app.work.eventreport;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.eventreport.model.EventReportListBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 活动上报(mode 1，从上报列表)或检核(mode 2，从检核列表)，extras: "bean" 活动、"mode"
 */
public class EventReportAddActivity extends BaseTitleActivity {

    /**
     * The bean goes into the Intent as a Serializable. Table1Bean implements Serializable, which
     * this relies on.
     */
    public static void start(Context context, EventReportListBean.Table1Bean bean, int mode) {
        Intent intent = new Intent(context, EventReportAddActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        // A missing mode reads as 1. Any mode other than 2 shows the report title, so 3 also gives
        // "活动上报".
        setTitle(getIntent().getIntExtra("mode", 1) == 2 ? "活动检核" : "活动上报");
    }
}
