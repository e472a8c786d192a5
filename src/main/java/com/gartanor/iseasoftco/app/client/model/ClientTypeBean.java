package com.gartanor.iseasoftco.app.client.model;

/**
 * 客户类型
 */
public class ClientTypeBean {
    private int FCustTypeID;
    private String FCustTypeName;

    public int getFCustTypeID() {
        return FCustTypeID;
    }

    public String getFCustTypeName() {
        return FCustTypeName;
    }
}
