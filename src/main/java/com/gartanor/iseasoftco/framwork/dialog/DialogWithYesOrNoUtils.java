package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 是/否对话框，回调用户的选择
 */
public class DialogWithYesOrNoUtils {

    private static final DialogWithYesOrNoUtils instance = new DialogWithYesOrNoUtils();

    public static DialogWithYesOrNoUtils getInstance() {
        return instance;
    }

    public void showDialog(Context context, String title, String msg, OnSelectListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> listener.select(true))
                .setNegativeButton("取消", (dialog, which) -> listener.select(false))
                .show();
    }

    public interface OnSelectListener {
        void select(boolean isYes);
    }
}
