package com.chinaums.pppay.unify;

import android.content.Context;

import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * Stand-in for Chinaums' unified pay plugin (com.chinaums.pppay.unify, not served). Billing can't
 * be had here: every request is answered unpaid (a toast saying so); nothing is ever paid.
 */
public class UnifyPayPlugin {

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin();
    }

    public void sendPayRequest(UnifyPayRequest request) {
        ToastUtils.showShort("未支付(" + request.payChannel + ")");
    }
}
