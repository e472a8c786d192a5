package com.gartanor.iseasoftco.app.client.model;

/**
 * 辅助资料的一项(如入库类型、出库类型)：id 与名称
 */
public class CustTypeBean {

    private String FID;
    private String FName;

    public String getFID() {
        return FID;
    }

    public String getFName() {
        return FName;
    }
}
