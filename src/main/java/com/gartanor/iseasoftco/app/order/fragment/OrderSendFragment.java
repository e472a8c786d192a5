package com.gartanor.iseasoftco.app.order.fragment;

/**
 * 终端订单列表页；update 为 true 时列表需要刷新
 */
public class OrderSendFragment {

    public static boolean update = false;
}
