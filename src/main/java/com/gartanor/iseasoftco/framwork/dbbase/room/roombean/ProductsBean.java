/*
 * Serializable state for one product row: cart quantity, an optional changed price, flags, and
 * product fields kept mostly as strings. Many fields have only setters here, so this class stores
 * them without reading them itself. Every field is a primitive or a String, so instances can be
 * serialized, for example into an Intent extra.
 */
package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import java.io.Serializable;

/**
 * 选商品界面的一个商品：商品资料与购物车中的数量(conut)；changedPrice 小于 0 表示未改价
 */
public class ProductsBean implements Serializable {

    /**
     * Plain int that starts at 0 on a new instance.
     */
    private int conut;
    /**
     * Starts at -1; example: -1 reads as unchanged, while 0.0 is not less than 0 and so counts as
     * a changed price of zero.
     */
    private double changedPrice = -1;
    /**
     * Booleans start false and ints start at 0 until their setters run.
     */
    private boolean select;
    private int purchaserate;
    private int minnum;
    private boolean noShowMinNum;
    private boolean goneGiftUI;
    private String hasSku;
    /**
     * The SKU fields are stored as strings and have setters only.
     */
    private String defaultSku;
    private String skus;
    private String skuItem;
    private String FCartQty;
    /**
     * Prices and quantities like this are strings; reading one as a number needs
     * Double.parseDouble, which throws NullPointerException for null and NumberFormatException for
     * text that is not a number.
     */
    private String FSalePrice;
    private String FConvNum;
    private String FConvNum2;
    private String FSmallUnit;
    private String FSmallUnit2;
    private String FProductName;
    private String FProductCode;
    private String FUnit;
    private String FMarketPrice;
    private String FMinOrderNum;
    private String FThumbnailUrl310;
    /**
     * This class does not override equals, so two beans with the same product id are still
     * different objects to equals and to hash-based collections.
     */
    private String FProductId;
    private String FCarQtyAvailable;
    /**
     * Unlike FCarQtyAvailable, this quantity is an int, so it defaults to 0 rather than null.
     */
    private int FQtyAvailable;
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
    private String FNote;
    private String FShortName;
    private String FOriPrice;

    public int getConut() {
        return conut;
    }

    /**
     * No bounds check: negative counts are stored as given.
     */
    public void setConut(int conut) {
        this.conut = conut;
    }

    /**
     * Returns -1 on every instance, since nothing in this class assigns changedPrice after
     * construction.
     */
    public double getChangedPrice() {
        return changedPrice;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setPurchaserate(int purchaserate) {
        this.purchaserate = purchaserate;
    }

    public int getMinnum() {
        return minnum;
    }

    /**
     * Stored as given, with no comparison against conut.
     */
    public void setMinnum(int minnum) {
        this.minnum = minnum;
    }

    public void setNoShowMinNum(boolean noShowMinNum) {
        this.noShowMinNum = noShowMinNum;
    }

    public void setGoneGiftUI(boolean goneGiftUI) {
        this.goneGiftUI = goneGiftUI;
    }

    public void setHasSku(String hasSku) {
        this.hasSku = hasSku;
    }

    public void setDefaultSku(String defaultSku) {
        this.defaultSku = defaultSku;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }

    public void setSkuItem(String skuItem) {
        this.skuItem = skuItem;
    }

    /**
     * FCartQty is a string kept beside the int conut; setting one leaves the other unchanged.
     */
    public String getFCartQty() {
        return FCartQty;
    }

    public void setFCartQty(String FCartQty) {
        this.FCartQty = FCartQty;
    }

    public String getFSalePrice() {
        return FSalePrice;
    }

    public void setFSalePrice(String FSalePrice) {
        this.FSalePrice = FSalePrice;
    }

    public void setFConvNum(String FConvNum) {
        this.FConvNum = FConvNum;
    }

    public void setFConvNum2(String FConvNum2) {
        this.FConvNum2 = FConvNum2;
    }

    public void setFSmallUnit(String FSmallUnit) {
        this.FSmallUnit = FSmallUnit;
    }

    public void setFSmallUnit2(String FSmallUnit2) {
        this.FSmallUnit2 = FSmallUnit2;
    }

    public String getFProductName() {
        return FProductName;
    }

    public void setFProductName(String FProductName) {
        this.FProductName = FProductName;
    }

    public String getFProductCode() {
        return FProductCode;
    }

    public void setFProductCode(String FProductCode) {
        this.FProductCode = FProductCode;
    }

    public String getFUnit() {
        return FUnit;
    }

    public void setFUnit(String FUnit) {
        this.FUnit = FUnit;
    }

    public void setFMarketPrice(String FMarketPrice) {
        this.FMarketPrice = FMarketPrice;
    }

    public void setFMinOrderNum(String FMinOrderNum) {
        this.FMinOrderNum = FMinOrderNum;
    }

    public void setFThumbnailUrl310(String FThumbnailUrl310) {
        this.FThumbnailUrl310 = FThumbnailUrl310;
    }

    /**
     * Null until setFProductId runs.
     */
    public String getFProductId() {
        return FProductId;
    }

    public void setFProductId(String FProductId) {
        this.FProductId = FProductId;
    }

    public void setFCarQtyAvailable(String FCarQtyAvailable) {
        this.FCarQtyAvailable = FCarQtyAvailable;
    }

    public void setFQtyAvailable(int FQtyAvailable) {
        this.FQtyAvailable = FQtyAvailable;
    }

    public void setFBarCode(String FBarCode) {
        this.FBarCode = FBarCode;
    }

    /**
     * A string rather than a boolean, so comparing it needs equals, and it is null until set.
     */
    public String getFIsPromotion() {
        return FIsPromotion;
    }

    public void setFIsPromotion(String FIsPromotion) {
        this.FIsPromotion = FIsPromotion;
    }

    public void setFPromotionID(String FPromotionID) {
        this.FPromotionID = FPromotionID;
    }

    public String getFSpec() {
        return FSpec;
    }

    public void setFSpec(String FSpec) {
        this.FSpec = FSpec;
    }

    public void setFSalePriceMin(String FSalePriceMin) {
        this.FSalePriceMin = FSalePriceMin;
    }

    public void setFPromotionName(String FPromotionName) {
        this.FPromotionName = FPromotionName;
    }

    public void setFPriceType(String FPriceType) {
        this.FPriceType = FPriceType;
    }

    public void setFGoodSalePrice(String FGoodSalePrice) {
        this.FGoodSalePrice = FGoodSalePrice;
    }

    public void setFGoodSalePriceType(String FGoodSalePriceType) {
        this.FGoodSalePriceType = FGoodSalePriceType;
    }

    public void setFDiscountRate(String FDiscountRate) {
        this.FDiscountRate = FDiscountRate;
    }

    public void setFNote(String FNote) {
        this.FNote = FNote;
    }

    public void setFShortName(String FShortName) {
        this.FShortName = FShortName;
    }

    public void setFOriPrice(String FOriPrice) {
        this.FOriPrice = FOriPrice;
    }
}
