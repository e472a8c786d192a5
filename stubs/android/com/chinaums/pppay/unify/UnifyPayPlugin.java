package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for Chinaums' unified pay plugin (com.chinaums.pppay.unify, not served). Billing can't
 * be had here: every request is answered unpaid (a toast saying so); nothing is ever paid.
 */
public class UnifyPayPlugin {

    private final Context context;

    private UnifyPayPlugin(Context context) {
        this.context = context;
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin(context);
    }

    public void sendPayRequest(UnifyPayRequest request) {
        // called from the page's bridge thread too: the toast is shown on the main thread
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context, "未支付(" + request.payChannel + ")", Toast.LENGTH_SHORT).show());
    }
}
