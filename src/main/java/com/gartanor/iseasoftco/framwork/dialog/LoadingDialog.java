/*
 * A progress dialog that the back key cannot cancel, so callers must dismiss it. The no-argument
 * show uses a default waiting message, and show(msg) replaces the message first.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载等待视图
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    public void show() {
        show("加载中,请稍后!");
    }

    public void show(String msg) {
        setMessage(msg);
        super.show();
    }
}
