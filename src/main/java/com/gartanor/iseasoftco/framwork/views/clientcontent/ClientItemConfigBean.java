/*
 * Holds one card row as a mutable list of field configs; getItems returns the live list, so
 * callers add to it directly.
 */
package com.gartanor.iseasoftco.framwork.views.clientcontent;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户卡片的一行：一个或两个字段
 */
public class ClientItemConfigBean {

    private final List<ClientItemConfigChildBean> items = new ArrayList<>();

    public List<ClientItemConfigChildBean> getItems() {
        return items;
    }
}
