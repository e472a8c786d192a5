/*
 * Serializable holder for the contract GUID of the order being edited, exposed through a getter
 * only.
 */
package com.gartanor.iseasoftco.app.order.model;

import java.io.Serializable;

/**
 * 正在修改的订单(选商品界面的 "editor_order")：其合同决定可选的商品分类
 */
public class OrderEditorBean implements Serializable {

    private String FContractGUID;

    public String getFContractGUID() {
        return FContractGUID;
    }
}
