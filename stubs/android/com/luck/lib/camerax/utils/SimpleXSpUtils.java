package com.luck.lib.camerax.utils;

import android.content.Context;

/**
 * Stand-in for the camerax module's settings helper (app's own fork, not served).
 */
public class SimpleXSpUtils {

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("camerax", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
