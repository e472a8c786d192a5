/*
 * Any permission or result not granted means denied; an empty array counts as granted.
 */
package com.luck.lib.camerax.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the camerax module's permission helper (app's own fork, not served).
 */
public class PermissionChecker {

    private static final PermissionChecker instance = new PermissionChecker();

    public static PermissionChecker getInstance() {
        return instance;
    }

    public static boolean checkSelfPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void onRequestPermissionsResult(int[] grantResults, PermissionResultCallback action) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                action.onDenied();
                return;
            }
        }
        action.onGranted();
    }
}
