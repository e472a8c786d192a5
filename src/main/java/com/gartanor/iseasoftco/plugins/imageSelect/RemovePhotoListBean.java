/*
 * Carries a result tagged with mUUID through EventBus, so a receiver can check that the result is
 * its own. getCustomSelectPhotoBeans throws ClassCastException if the payload is not a List; a
 * List of other items fails only when an element is read.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import java.util.List;

/**
 * EventBus 事件：按 uuid 交回给发起方的结果(预览删除后的照片列表，或选中的商品等)
 */
public class RemovePhotoListBean {

    private final String mUUID;
    private final Object object;

    public RemovePhotoListBean(String uuid, Object object) {
        this.mUUID = uuid;
        this.object = object;
    }

    public String getmUUID() {
        return mUUID;
    }

    public Object getObject() {
        return object;
    }

    @SuppressWarnings("unchecked")
    public List<CustomSelectPhotoBean> getCustomSelectPhotoBeans() {
        return (List<CustomSelectPhotoBean>) object;
    }
}
