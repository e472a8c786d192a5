/*
 * Holds one goods record as read-only values: every field has a getter and none has a setter, so
 * outside code can read the values but never assign them. Nearly every value, prices and
 * quantities included, is kept as text that callers must parse. The three sku values are typed
 * Object, so their structure is whatever was stored. Serializable lets a record travel in an
 * Intent extra or Bundle.
 */
package com.gartanor.iseasoftco.plugins.skuDialog;

import java.io.Serializable;

/**
 * 服务器返回的一个商品(商品列表、礼品列表)；规格(sku)数据原样保留
 */
public class GoodsDetailBean implements Serializable {

    /**
     * Kept as a String, so even this flag arrives as text to be compared by the caller.
     */
    private String hasSku;
    private String FProductCode;
    /**
     * price, marketprice, FOriPrice and the other price values are Strings, so callers handle
     * parsing and any null or empty value.
     */
    private String price;
    private String name;
    private String unit;
    private String pid;
    private String FConvNum;
    private String FConvNum2;
    private String FSmallUnit;
    private String FSmallUnit2;
    private String marketprice;
    private String minnum;
    private String pic;
    private String FCarQtyAvailable;
    /**
     * The only numeric field. It reads 0 when no value was set, while every String field reads
     * null.
     */
    private int FQtyAvailableInt;
    private String FBarCode;
    private String FIsPromotion;
    private String FPromotionID;
    private String FSpec;
    private String FSalePriceMin;
    private String FPromotionName;
    private String FPriceType;
    private String FGoodSalePrice;
    private String FGoodSalePriceType;
    private String FDiscountRate;
    private String cartnum;
    private String FNote;
    private String FShortName;
    private String FOriPrice;
    /**
     * defaultSku, skus and skuItem are kept as Object and returned without a cast, so callers must
     * cast them to whatever type was actually stored.
     */
    private Object defaultSku;
    private Object skus;
    private Object skuItem;

    public String getHasSku() {
        return hasSku;
    }

    public String getFProductCode() {
        return FProductCode;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getPid() {
        return pid;
    }

    public String getFConvNum() {
        return FConvNum;
    }

    public String getFConvNum2() {
        return FConvNum2;
    }

    public String getFSmallUnit() {
        return FSmallUnit;
    }

    public String getFSmallUnit2() {
        return FSmallUnit2;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getMinnum() {
        return minnum;
    }

    public String getPic() {
        return pic;
    }

    public String getFCarQtyAvailable() {
        return FCarQtyAvailable;
    }

    public int getFQtyAvailableInt() {
        return FQtyAvailableInt;
    }

    public String getFBarCode() {
        return FBarCode;
    }

    public String getFIsPromotion() {
        return FIsPromotion;
    }

    public String getFPromotionID() {
        return FPromotionID;
    }

    public String getFSpec() {
        return FSpec;
    }

    public String getFSalePriceMin() {
        return FSalePriceMin;
    }

    public String getFPromotionName() {
        return FPromotionName;
    }

    public String getFPriceType() {
        return FPriceType;
    }

    public String getFGoodSalePrice() {
        return FGoodSalePrice;
    }

    public String getFGoodSalePriceType() {
        return FGoodSalePriceType;
    }

    public String getFDiscountRate() {
        return FDiscountRate;
    }

    public String getCartnum() {
        return cartnum;
    }

    public String getFNote() {
        return FNote;
    }

    public String getFShortName() {
        return FShortName;
    }

    public String getFOriPrice() {
        return FOriPrice;
    }

    public Object getDefaultSku() {
        return defaultSku;
    }

    public Object getSkus() {
        return skus;
    }

    public Object getSkuItem() {
        return skuItem;
    }
}
