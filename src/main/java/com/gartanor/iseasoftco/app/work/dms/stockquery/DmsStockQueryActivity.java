/*
 * Shows the dealer stock query screen in the shared fragment-container layout, with a fixed title.
 */
package com.gartanor.iseasoftco.app.work.dms.stockquery;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 经销商库存查询
 */
public class DmsStockQueryActivity extends BaseTitleActivity {

    /**
     * This takes no extras, so the screen opens with no preset filter.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DmsStockQueryActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("库存查询");
    }
}
