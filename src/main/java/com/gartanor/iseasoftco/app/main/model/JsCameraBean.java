/*
 * Options the web page sends when asking for photos. The fields are primitive, so missing flags
 * read as false and a missing maxCount reads as 0.
 */
package com.gartanor.iseasoftco.app.main.model;

/**
 * 网页的拍照参数：capture 拍照(否则相册选图)，watermark 加水印(标题 title)，maxCount 最多张数
 */
public class JsCameraBean {
    private boolean capture;
    private boolean watermark;
    private String title;
    private int maxCount;

    public boolean isCapture() {
        return capture;
    }

    public boolean isWatermark() {
        return watermark;
    }

    public String getTitle() {
        return title;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
