/*
 * Shows a titled list dialog of the given items and reports the tapped item with its index to the
 * listener.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 选择审批流程
 */
public class ApproveStepDialog {

    private final Context context;
    private final String[] items;
    private OnItemClickListener onClickListener;

    public ApproveStepDialog(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void show() {
        // A new dialog is built on each call; the listener is read at tap time, so it may be set
        // after show.
        new AlertDialog.Builder(context)
                .setTitle("选择审批流程")
                .setItems(items, (dialog, which) -> {
                    if (onClickListener != null) {
                        // which is the index into items, so item and position always match.
                        onClickListener.onClick(items[which], which);
                    }
                })
                .show();
    }

    public interface OnItemClickListener {
        void onClick(String item, int position);
    }
}
