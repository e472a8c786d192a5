package com.gartanor.iseasoftco.framwork.utils;

import android.widget.Toast;

import com.gartanor.iseasoftco.AppApplication;

public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(AppApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(AppApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
