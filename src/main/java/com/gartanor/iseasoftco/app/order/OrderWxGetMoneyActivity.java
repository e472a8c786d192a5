/*
 * Launches the order payment-collection screen, packing the bill, customer and amount values into
 * extras, and titles the screen by the requested pay type.
 */
package com.gartanor.iseasoftco.app.order;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 订单收款，extras: "payType"(2 银联收款，4 微信收款)、"guid" 单据、"billNo" 单号、"custId"、"customerName"、"amount" 金额
 */
public class OrderWxGetMoneyActivity extends BaseTitleActivity {

    public static void start(Context context, int payType, String guid, String billNo, String custId, String customerName, String amount) {
        Intent intent = new Intent(context, OrderWxGetMoneyActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("guid", guid);
        intent.putExtra("billNo", billNo);
        intent.putExtra("custId", custId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        // Any payType other than 2 gets the WeChat title, including a missing extra, which falls
        // back to 4; for example, payType 3 still shows 微信收款.
        setTitle(getIntent().getIntExtra("payType", 4) == 2 ? "银联收款" : "微信收款");
    }
}
