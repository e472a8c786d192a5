/*
 * Visit plan entry that copies a client's name, address and coordinates at construction and also
 * keeps the client object.
 */
package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;

import java.io.Serializable;

/**
 * 拜访计划的一项：客户名称、地址、经纬度，及客户本身
 */
public class VisitPlanBean implements Serializable {

    private final String FRealName;
    private final String FAddress;
    private final String FLat;
    private final String FLng;
    /**
     * Serializing this bean also serializes the client, so the client object must itself be
     * serializable.
     */
    private final ClientBeanNew.ListBean client;

    public VisitPlanBean(ClientBeanNew.ListBean client) {
        // Values are copied once, so later changes to the client's fields are not reflected in
        // these getters; a null client throws NullPointerException.
        this.FRealName = client.getFName();
        this.FAddress = client.getFAddress();
        this.FLat = client.getFLat();
        this.FLng = client.getFLng();
        this.client = client;
    }

    public String getFRealName() {
        return FRealName;
    }

    public String getFAddress() {
        return FAddress;
    }

    public String getFLat() {
        return FLat;
    }

    public String getFLng() {
        return FLng;
    }

    public ClientBeanNew.ListBean getClient() {
        return client;
    }
}
