package com.otaliastudios.cameraview;

/**
 * Stand-in for CameraView's listener (see CameraView here): only the picture callback.
 */
public abstract class CameraListener {

    public void onPictureTaken(PictureResult result) {
    }
}
