/*
 * Lets outside code read a photo grid's chosen photos, fill it with photos to show, and switch
 * editing on or off.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import java.util.List;

/**
 * 照片九宫格对外的接口
 */
public interface PhotoSelectInterface {

    List<CustomSelectPhotoBean> getSelectPhotoList();

    void setShowPhotoList(List<CustomSelectPhotoBean> mShowList);

    void setEditAble(boolean isEditAble);
}
