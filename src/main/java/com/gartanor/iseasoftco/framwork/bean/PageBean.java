/*
 * One page of results: the overall total plus the items of this page, exposed through getters
 * only.
 */
package com.gartanor.iseasoftco.framwork.bean;

import java.util.List;

/**
 * 分页数据：总条数与本页数据
 */
public class PageBean<T> {

    private int total;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
