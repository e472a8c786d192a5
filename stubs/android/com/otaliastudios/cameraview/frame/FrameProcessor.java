package com.otaliastudios.cameraview.frame;

/**
 * Stand-in for CameraView's frame processor (see CameraView here): called on a worker thread with
 * each preview frame.
 */
public interface FrameProcessor {
    void process(Frame frame);
}
