/*
 * Hosts the ranking report in the shared fragment-container layout and takes its title from the
 * timeTitle extra, which is null if the extra is absent.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 排行报表，extras: "reportID" 报表、"startAndEndTimeBean" 时间段、"timeTitle" 时间段名称、"isFirst"、"isProfit"、"isNewReport"
 */
public class ReportRandMoreNewActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("timeTitle"));
    }
}
