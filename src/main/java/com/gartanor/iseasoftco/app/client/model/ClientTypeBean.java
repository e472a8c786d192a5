package com.gartanor.iseasoftco.app.client.model;

/**
 * 客户类型；FType 为类别(1 终端，2 经销商)
 */
public class ClientTypeBean {
    private int FCustTypeID;
    private String FCustTypeName;
    private int FType;

    public int getFCustTypeID() {
        return FCustTypeID;
    }

    public String getFCustTypeName() {
        return FCustTypeName;
    }

    public int getFType() {
        return FType;
    }
}
