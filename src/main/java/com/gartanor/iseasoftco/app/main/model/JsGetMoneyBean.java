/*
 * Collection document passed in by the web page, read-only. Its keys keep the server's
 * capitalisation, with PayName alongside the bill identifiers.
 */
package com.gartanor.iseasoftco.app.main.model;

/**
 * 网页传来的收款单据
 */
public class JsGetMoneyBean {
    private String PayName;
    private String FGUID;
    private String FBillNo;
    private String FCustomerName;

    public String getPayName() {
        return PayName;
    }

    public String getFGUID() {
        return FGUID;
    }

    public String getFBillNo() {
        return FBillNo;
    }

    public String getFCustomerName() {
        return FCustomerName;
    }
}
