/*
 * Holds one server cart line as read-only strings; quantity, price and amount must be parsed
 * before any arithmetic.
 */
package com.gartanor.iseasoftco.app.work.carsales.model;

/**
 * 服务器购物车中的一条：商品、数量、单价与金额(选商品界面只读购物车的条数，终端订货列出并下单)
 */
public class SellCartBean {

    private String FGoodsID;
    private String FGoodsName;
    private String FQty;
    private String FPrice;
    private String FAmount;

    public String getFGoodsID() {
        return FGoodsID;
    }

    public String getFGoodsName() {
        return FGoodsName;
    }

    public String getFQty() {
        return FQty;
    }

    public String getFPrice() {
        return FPrice;
    }

    public String getFAmount() {
        return FAmount;
    }
}
