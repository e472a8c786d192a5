/*
 * Hosts the sales-trend report in the shared fragment-container layout under a fixed title; it
 * reads no extras itself.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 销售趋势报表，extra "isProfit" 是否含利润
 */
public class SaleTrendActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("销售趋势");
    }
}
