package com.luck.lib.camerax.listener;

import android.widget.ImageView;

/**
 * Stand-in for the camerax module's "a shot is ready" callback (app's own fork, not served).
 */
public interface ImageCallbackListener {
    void onLoadImage(String url, ImageView imageView);
}
