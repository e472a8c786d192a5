/*
 * Unlike CameraView's Size, which compares width and height, this one has no equals, so two sizes
 * match only when they are the same object.
 */
package com.otaliastudios.cameraview.size;

/**
 * Stand-in for CameraView's size (see CameraView here).
 */
public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
