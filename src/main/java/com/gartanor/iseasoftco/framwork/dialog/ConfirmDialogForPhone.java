/*
 * Wraps one message dialog that is built in the constructor and reused by each show, with a
 * confirm button that calls the listener.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 确认对话框，buttonCount 为 2 时带取消按钮
 */
public class ConfirmDialogForPhone {

    private final AlertDialog dialog;
    private OnConfirmListener onConfirmListener;

    public ConfirmDialogForPhone(Context context, String msg, int buttonCount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", (d, which) -> {
                    // The listener is read at click time, so it can be set after construction;
                    // with none set, confirm just closes the dialog.
                    if (onConfirmListener != null) {
                        onConfirmListener.onConfirm();
                    }
                });
        // Any count above 1 adds a cancel button that only closes the dialog; 0 or 1 gives the
        // confirm button alone.
        if (buttonCount > 1) {
            builder.setNegativeButton("取消", null);
        }
        dialog = builder.create();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
