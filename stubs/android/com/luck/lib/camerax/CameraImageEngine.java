package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the camerax module's image loader hook (app's own fork, not served).
 */
public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
