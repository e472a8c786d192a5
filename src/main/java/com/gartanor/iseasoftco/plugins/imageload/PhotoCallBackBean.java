/*
 * Reports one camera shot through EventBus. openGalleryForPhoto posts it sticky with success true,
 * and its path starts with the requester's uuid when the rename worked.
 */
package com.gartanor.iseasoftco.plugins.imageload;

/**
 * EventBus 事件：单张拍照结果，路径中含发起方的 uuid
 */
public class PhotoCallBackBean {

    private final boolean success;
    private final String photoPath;

    public PhotoCallBackBean(boolean success, String photoPath) {
        this.success = success;
        this.photoPath = photoPath;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
