package com.luck.lib.camerax.utils;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the camerax module's file helper (app's own fork, not served).
 */
public class FileUtils {

    public static void deleteFile(Context context, String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
