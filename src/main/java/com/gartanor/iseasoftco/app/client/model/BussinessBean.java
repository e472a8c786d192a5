package com.gartanor.iseasoftco.app.client.model;

import java.util.List;

/**
 * 业务区域，下级在 Children 中
 */
public class BussinessBean {
    private String FID;
    private String FName;
    private List<BussinessBean> Children;

    public String getFID() {
        return FID;
    }

    public String getFName() {
        return FName;
    }

    public List<BussinessBean> getChildren() {
        return Children;
    }
}
