package com.luck.lib.camerax.permissions;

/**
 * Stand-in for the camerax module's permission result callback (app's own fork, not served).
 */
public interface PermissionResultCallback {
    void onGranted();

    void onDenied();
}
