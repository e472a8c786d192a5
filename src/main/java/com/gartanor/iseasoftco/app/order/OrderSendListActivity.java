/*
 * Opens the terminal-order screen: start launches it with no extras, and the base title activity
 * shows the shared fragment-container layout under a fixed title.
 */
package com.gartanor.iseasoftco.app.order;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 终端订单列表
 */
public class OrderSendListActivity extends BaseTitleActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderSendListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("终端订单");
    }
}
