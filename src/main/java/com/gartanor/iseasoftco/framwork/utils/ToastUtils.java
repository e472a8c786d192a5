/*
 * Shows short or long toasts against the application context, from any thread.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.gartanor.iseasoftco.AppApplication;

/**
 * 提示：任何线程调用都在主线程显示(网页 js 接口在 WebView 的线程调用)
 */
public class ToastUtils {

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // Off the main thread the call re-posts itself to the main looper, where this check then
        // passes and the toast is shown.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppApplication.getInstance(), msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(msg, duration));
        }
    }
}
