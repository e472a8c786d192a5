package com.otaliastudios.cameraview.controls;

/**
 * Stand-in for CameraView's camera facing (see CameraView here).
 */
public enum Facing {
    BACK, FRONT
}
