package com.otaliastudios.cameraview.frame;

import com.otaliastudios.cameraview.size.Size;

/**
 * Stand-in for CameraView's preview frame (see CameraView here): NV21 bytes of the given size.
 */
public class Frame {

    private final byte[] data;
    private final Size size;

    public Frame(byte[] data, Size size) {
        this.data = data;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    public Size getSize() {
        return size;
    }

    public int getFormat() {
        return android.graphics.ImageFormat.NV21;
    }
}
