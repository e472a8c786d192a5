/*
 * getInstance always returns the same object, and recyle changes nothing.
 */
package com.gartanor.iseasoftco.framwork.utils;

/**
 * 旧的照片上传工具，现由 NewPhotoSelectUp 上传；界面关闭时 recyle 释放它，它不再持有任何回调
 */
public class PhotoSelectUp {

    private static final PhotoSelectUp instance = new PhotoSelectUp();

    public static PhotoSelectUp getInstance() {
        return instance;
    }

    public void recyle() {
    }
}
