/*
 * Selectable entry with a fixed name and id and a checked flag that starts false and changes
 * through setCheck.
 */
package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

/**
 * 选商品界面顶部的一项(促销活动、历史销售、商品标签、商品品牌)，点一下切换选中
 */
public class CategoriesBean {

    private final String name;
    private final String id;
    private boolean check;

    public CategoriesBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
