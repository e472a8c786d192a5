/*
 * One node of a product category tree, with its child nodes nested in subs. The id, name, parent
 * id and has-children flag are read-only strings; expand and check are the only mutable fields,
 * each with a setter for UI state.
 */
package com.gartanor.iseasoftco.app.work.onlinebuy.model;

import java.util.List;

/**
 * 商品分类树的一个节点：id、名称、上级 id("0" 为顶级)、是否有下级("true"/"false")与下级分类；
 * expand、check 为界面上的展开与选中状态
 */
public class GoodCateBean {

    private String cid;
    private String name;
    private String parentcategoryId;
    private String hasChildren;
    private List<GoodCateBean> subs;
    private boolean expand;
    private boolean check;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getParentcategoryId() {
        return parentcategoryId;
    }

    public String getHasChildren() {
        return hasChildren;
    }

    /**
     * Null unless something fills it, since the field has no initializer.
     */
    public List<GoodCateBean> getSubs() {
        return subs;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
