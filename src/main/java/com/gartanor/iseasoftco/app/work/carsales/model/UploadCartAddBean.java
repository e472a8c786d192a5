/*
 * Holds a cart item that is built before it is sent. Every field has a setter, but only the price
 * has a getter, so the rest is read back only through serialization. Quantities, prices, flags and
 * ids are all strings, so callers format the numbers themselves before setting them.
 */
package com.gartanor.iseasoftco.app.work.carsales.model;

/**
 * 加入服务器购物车的一个商品(以 JSON 提交)
 */
public class UploadCartAddBean {

    private String FQty;
    private String FPrice;
    private String FCustID;
    private String FUserID;
    private String FGoodsID;
    private String FOriPrice;
    private String FIsPromotion;
    private String FBuyMinQty;
    private String FAmount;

    /**
     * Price is the only value that can be read back. Code that needs any other field again must
     * keep its own copy.
     */
    public String getFPrice() {
        return FPrice;
    }

    public void setFQty(String FQty) {
        this.FQty = FQty;
    }

    public void setFPrice(String FPrice) {
        this.FPrice = FPrice;
    }

    public void setFCustID(String FCustID) {
        this.FCustID = FCustID;
    }

    public void setFUserID(String FUserID) {
        this.FUserID = FUserID;
    }

    public void setFGoodsID(String FGoodsID) {
        this.FGoodsID = FGoodsID;
    }

    public void setFOriPrice(String FOriPrice) {
        this.FOriPrice = FOriPrice;
    }

    public void setFIsPromotion(String FIsPromotion) {
        this.FIsPromotion = FIsPromotion;
    }

    public void setFBuyMinQty(String FBuyMinQty) {
        this.FBuyMinQty = FBuyMinQty;
    }

    public void setFAmount(String FAmount) {
        this.FAmount = FAmount;
    }
}
