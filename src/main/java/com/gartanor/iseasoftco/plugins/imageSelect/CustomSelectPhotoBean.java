/*
 * Holds one entry of the photo grid: a picked file given by local path, a server photo described
 * by FUrl, FName and FSize, or the placeholder cell flagged by isShowAddBtn. The bean is
 * Serializable, so whole lists can travel as Intent extras, as PreviewActivity receives them.
 * listToUrlString turns a list back into the comma-joined server addresses.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片条目：本地路径或服务器地址(FUrl)，名称、大小；isShowAddBtn 为九宫格末尾的“添加”格
 */
public class CustomSelectPhotoBean implements Serializable {

    private String FUrl;
    private String FName;
    private String FSize;
    private String localPath;
    private boolean isShowAddBtn;

    /**
     * 各照片的服务器地址，逗号分隔
     */
    public static String listToUrlString(List<CustomSelectPhotoBean> list) {
        List<String> urls = new ArrayList<>();
        for (CustomSelectPhotoBean bean : list) {
            urls.add(bean.getFUrl());
        }
        // An empty list gives an empty string, and an entry whose FUrl was never set adds the text
        // null. Two beans with FUrl x and y give "x,y".
        return String.join(",", urls);
    }

    public CustomSelectPhotoBean() {
    }

    public CustomSelectPhotoBean(boolean isShowAddBtn) {
        this.isShowAddBtn = isShowAddBtn;
    }

    public CustomSelectPhotoBean(String localPath) {
        this.localPath = localPath;
    }

    public CustomSelectPhotoBean(String localPath, boolean isShowAddBtn) {
        this.localPath = localPath;
        this.isShowAddBtn = isShowAddBtn;
    }

    public String getFUrl() {
        return FUrl;
    }

    public void setFUrl(String FUrl) {
        this.FUrl = FUrl;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFSize() {
        return FSize;
    }

    public void setFSize(String FSize) {
        this.FSize = FSize;
    }

    public String getLocalPath() {
        return localPath;
    }

    public boolean isShowAddBtn() {
        return isShowAddBtn;
    }
}
