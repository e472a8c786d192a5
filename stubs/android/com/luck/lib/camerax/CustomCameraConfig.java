package com.luck.lib.camerax;

import com.luck.lib.camerax.listener.ExplainListener;

/**
 * Stand-in for the camerax module's shared camera settings (app's own fork, not served).
 */
public class CustomCameraConfig {

    public static CameraImageEngine imageEngine;

    public static ExplainListener explainListener;

    public static void destroy() {
        imageEngine = null;
        explainListener = null;
    }
}
