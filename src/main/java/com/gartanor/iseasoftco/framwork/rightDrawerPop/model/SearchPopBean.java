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

    public S getShowContent() {
        return showContent;
    }

    public D getData() {
        return data;
    }
}
