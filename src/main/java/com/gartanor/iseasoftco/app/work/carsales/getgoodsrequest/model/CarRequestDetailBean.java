/*
 * Holds a bill detail as read from the server: its state code and name, its GUID, and two goods
 * lists. The class has only getters, so whatever deserializes the response fills its fields. Both
 * lists share AppCarPinGoodsBean, so one row adapter can show either of them.
 */
package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model;

import java.util.List;

/**
 * 单据详情：状态与商品(调拨单在 AppCarPinGoods，其他出入库单在 StockBillItems)
 */
public class CarRequestDetailBean {

    /**
     * This is Integer rather than int, so it stays null when the response omits it. Unboxing it
     * without a null check throws.
     */
    private Integer FState;
    private String FStateName;
    private String FGUID;
    private List<AppCarPinGoodsBean> AppCarPinGoods;
    private List<AppCarPinGoodsBean> StockBillItems;

    public Integer getFState() {
        return FState;
    }

    public String getFStateName() {
        return FStateName;
    }

    public String getFGUID() {
        return FGUID;
    }

    public List<AppCarPinGoodsBean> getAppCarPinGoods() {
        return AppCarPinGoods;
    }

    public List<AppCarPinGoodsBean> getStockBillItems() {
        return StockBillItems;
    }

    public static class AppCarPinGoodsBean {
        private String FGoodsName;
        private String FUnitName;
        /**
         * The count stays a String here. Any arithmetic on it needs parsing first.
         */
        private String Count;

        public String getFGoodsName() {
            return FGoodsName;
        }

        public String getFUnitName() {
            return FUnitName;
        }

        public String getCount() {
            return Count;
        }
    }
}
