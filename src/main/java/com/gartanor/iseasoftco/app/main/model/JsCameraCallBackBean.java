/*
 * Setter-only record of one uploaded photo, filled on the native side. Every field is a string,
 * size included, and nothing here reads the values back.
 */
package com.gartanor.iseasoftco.app.main.model;

/**
 * 交给网页的已上传照片
 */
public class JsCameraCallBackBean {
    private String name;
    private String url;
    private String size;
    private String type;
    private String base64;

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
