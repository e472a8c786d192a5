/*
 * Read-only payment document from the web page. Every field is a string, the amount included, so
 * callers parse the amount themselves.
 */
package com.gartanor.iseasoftco.app.main.model;

/**
 * 网页传来的支付单据；支付完成时也作为 EventBus 事件发出
 */
public class YunPayBean {
    private String FGUID;
    private String FAmount;
    private String FBillNo;
    private String FBillGuid;
    private String FPayRequest;
    private String phone;

    public String getFGUID() {
        return FGUID;
    }

    public String getFAmount() {
        return FAmount;
    }

    public String getFBillNo() {
        return FBillNo;
    }

    public String getFBillGuid() {
        return FBillGuid;
    }

    public String getFPayRequest() {
        return FPayRequest;
    }

    public String getPhone() {
        return phone;
    }
}
