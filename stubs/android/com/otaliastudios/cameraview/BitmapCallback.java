package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

/**
 * Stand-in for CameraView's bitmap callback (see CameraView here).
 */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
