/*
 * Holds stock base data; here that is the list of brands, each with an id and a name.
 */
package com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.model;

import java.util.List;

/**
 * 库存基础资料：品牌
 */
public class StockBasicInfoBean {

    /**
     * The list has no setter, so only deserialization fills it, and it is null when the response
     * lacks it.
     */
    private List<BrandsInfoBean> BrandsInfo;

    public List<BrandsInfoBean> getBrandsInfo() {
        return BrandsInfo;
    }

    /**
     * Each brand entry, unlike the outer list, can be changed after loading through its setters.
     */
    public static class BrandsInfoBean {
        private String FID;
        private String FName;

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }
    }
}
