/*
 * Immutable event carrying a success flag, the uuid of the grid that started the burst camera, and
 * the photo paths, so that grid can recognize its own photos. The list is stored as given, not
 * copied.
 */
package com.gartanor.iseasoftco.plugins.imageload;

import java.util.List;

/**
 * EventBus 事件：连拍相机确定后的照片，按 uuid 交给发起的九宫格
 */
public class PhotoCameraBackBean {

    private final boolean success;
    private final String uuid;
    private final List<String> imgs;

    public PhotoCameraBackBean(boolean success, String uuid, List<String> imgs) {
        this.success = success;
        this.uuid = uuid;
        this.imgs = imgs;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getUuid() {
        return uuid;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
