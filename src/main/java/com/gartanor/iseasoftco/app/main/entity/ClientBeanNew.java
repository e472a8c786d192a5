/*
 * Holds one page of the client list and the rows inside it. ListBean is Serializable so a client
 * can be passed as an Intent extra to the visit, order and cart screens. Apart from the order-page
 * address, values are read through getters only.
 */
package com.gartanor.iseasoftco.app.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 客户列表(api/Customer/GetAPPPageList)
 */
public class ClientBeanNew {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    /**
     * 一个客户。客户卡片按字段名取值显示(ClientContentAdapter)，字段名即服务端的键
     */
    public static class ListBean implements Serializable {
        private String FID;
        private String FName;
        private String FAddress;
        /**
         * Latitude and longitude are kept as the strings the server sends, not as numbers.
         */
        private String FLat;
        private String FLng;
        private String FState;
        private String FIsEnable;
        /**
         * A primitive int, so a missing type reads as 0.
         */
        private int FCustTypeID;
        private String FGradeName;
        private String FContact;
        private String FPhone;
        private String FLastVisitDate;
        private int FDistance;
        // 下单网页地址
        private String FSaleOrderUrl;
        private String FDefaultStockID;

        public String getFID() {
            return FID;
        }

        public String getFName() {
            return FName;
        }

        public String getFAddress() {
            return FAddress;
        }

        public String getFLat() {
            return FLat;
        }

        public String getFLng() {
            return FLng;
        }

        public String getFState() {
            return FState;
        }

        public String getFIsEnable() {
            return FIsEnable;
        }

        public int getFCustTypeID() {
            return FCustTypeID;
        }

        public String getFSaleOrderUrl() {
            return FSaleOrderUrl;
        }

        /**
         * The only setter, so the order-page address can be filled in after the row is created.
         */
        public void setFSaleOrderUrl(String FSaleOrderUrl) {
            this.FSaleOrderUrl = FSaleOrderUrl;
        }

        public String getFDefaultStockID() {
            return FDefaultStockID;
        }
    }
}
