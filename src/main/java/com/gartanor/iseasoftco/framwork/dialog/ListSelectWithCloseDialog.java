/*
 * Lists fixed item strings with a close button in a reusable builder. A tapped item's text and
 * position go to a listener that may be set any time before the tap.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 从列表中选一项，带关闭按钮
 */
public class ListSelectWithCloseDialog {

    private final AlertDialog.Builder builder;
    private OnClickListener onClickListener;

    public ListSelectWithCloseDialog(Context context, String[] items) {
        builder = new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> {
                    // The listener is read at click time, so one set after construction still
                    // works; without one, a tap just closes the dialog.
                    if (onClickListener != null) {
                        onClickListener.onClick(items[which], which);
                    }
                })
                .setNegativeButton("关闭", null);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void show() {
        builder.show();
    }

    public interface OnClickListener {
        void onClick(String name, int position);
    }
}
