/*
 * Pairs the text a filter row shows with the data it submits. getShowContent turns showContent
 * into text through toString, giving null when none was set.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.model;

import java.io.Serializable;

/**
 * 筛选项的值：显示的文字与提交的数据
 */
public class SearchPopBean<S, D> implements Serializable {

    private S showContent;
    private D data;

    public SearchPopBean(S showContent, D data) {
        this.showContent = showContent;
        this.data = data;
    }

    /**
     * 声明为 String：不带泛型使用时(如 ClientNearbyActivity)也按文字取
     */
    public String getShowContent() {
        return showContent == null ? null : showContent.toString();
    }

    public D getData() {
        return data;
    }
}
