/*
 * Holds only the filter enum shared by the order list screens; the class itself keeps no state.
 */
package com.gartanor.iseasoftco.app.order.fragment;

/**
 * 订单列表页的公用定义
 */
public class OrderListFragment {

    /**
     * 订单筛选项：区域、购车人、车型等级、购车人姓名、订单编号、车辆编码、下单日期
     */
    public enum ORDER_SEARCH_TYPE {
        ORDER_AREA, ORDER_CLIENT, ORDER_GRADE, ORDER_NAME, ORDER_ID, CAR_ID, ORDER_DATE
    }
}
