/*
 * Wraps one page of GoodsDetailBean items in a list exposed through a single getter; the list is
 * null until filled.
 */
package com.gartanor.iseasoftco.app.work.onlinebuy.model;

import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;

import java.util.List;

/**
 * 商品列表的一页
 */
public class GoodsDetailListBean {

    private List<GoodsDetailBean> list;

    public List<GoodsDetailBean> getList() {
        return list;
    }
}
