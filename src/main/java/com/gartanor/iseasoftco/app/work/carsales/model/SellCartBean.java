package com.gartanor.iseasoftco.app.work.carsales.model;

/**
 * 服务器购物车中的一条(选商品界面只读购物车的条数)
 */
public class SellCartBean {
}
