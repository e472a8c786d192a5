/*
 * Shows a dialog with a title, a message and confirm and cancel buttons. Which button was pressed
 * reaches the listener as true or false.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 是/否对话框
 */
public class DialogWithYesOrNoUtils {

    private static final DialogWithYesOrNoUtils instance = new DialogWithYesOrNoUtils();

    public static DialogWithYesOrNoUtils getInstance() {
        return instance;
    }

    /**
     * Dismissing with back or an outside touch presses neither button, so the listener may not be
     * called at all.
     */
    public void showDialog(Context context, String title, String msg, OnResultListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (d, which) -> listener.onResult(true))
                .setNegativeButton("取消", (d, which) -> listener.onResult(false))
                .show();
    }

    public interface OnResultListener {
        void onResult(boolean isYes);
    }
}
