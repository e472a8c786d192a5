/*
 * Sends debug text to logcat under one fixed tag; a null message is logged as "null".
 */
package com.gartanor.iseasoftco.framwork.Log;

import android.util.Log;

/**
 * 调试日志
 */
public class LogLee {

    private static final String TAG = "LogLee";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
