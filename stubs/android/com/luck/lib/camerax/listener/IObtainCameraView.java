package com.luck.lib.camerax.listener;

import android.view.ViewGroup;

/**
 * Stand-in for the camerax module's "screen that hosts the camera view" (app's own fork, not served).
 */
public interface IObtainCameraView {
    ViewGroup getCustomCameraView();
}
