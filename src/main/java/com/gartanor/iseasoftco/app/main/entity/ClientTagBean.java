/*
 * Tree node for tags: each node holds a list of child nodes of the same type, so a whole hierarchy
 * arrives as nested instances.
 */
package com.gartanor.iseasoftco.app.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 标签(客户或商品)：id、名称与下级标签
 */
public class ClientTagBean implements Serializable {

    private String FID;
    private String FName;
    private List<ClientTagBean> Children;

    public String getFID() {
        return FID;
    }

    public String getFName() {
        return FName;
    }

    public List<ClientTagBean> getChildren() {
        return Children;
    }
}
