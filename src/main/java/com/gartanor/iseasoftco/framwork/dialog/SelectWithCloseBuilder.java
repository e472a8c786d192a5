/*
 * The outer class only holds Builder. Builder starts every dialog with a close button and passes
 * an adapter and click listener to the platform builder.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

/**
 * 带"关闭"按钮的列表选择框
 */
public class SelectWithCloseBuilder {

    public static class Builder {

        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context).setNegativeButton("关闭", null);
        }

        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            builder.setAdapter(adapter, listener);
            return this;
        }

        /**
         * Each call builds and shows a new dialog from the same settings.
         */
        public void show() {
            builder.show();
        }
    }
}
