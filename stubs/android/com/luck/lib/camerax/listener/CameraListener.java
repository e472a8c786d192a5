package com.luck.lib.camerax.listener;

/**
 * Stand-in for the camerax module's capture listener (app's own fork, not served).
 */
public interface CameraListener {
    void onPictureSuccess(String file);

    void onRecordSuccess(String file);

    void onError(int videoCaptureError, String message, Throwable cause);
}
