package com.otaliastudios.cameraview.controls;

/**
 * Stand-in for CameraView's flash modes (see CameraView here): those the app sets.
 */
public enum Flash {
    OFF, TORCH
}
