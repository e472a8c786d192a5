/*
 * Address parts and coordinates the web page sends for a new client. The getters are read-only,
 * and the coordinates are primitive doubles, so a missing value reads as 0 rather than null.
 */
package com.gartanor.iseasoftco.app.main.model;

/**
 * 网页传来的新客户位置
 */
public class JsAddClientBean {
    private String province;
    private String city;
    private String district;
    private String street;
    private String userName;
    private double latitude;
    private double longitude;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getUserName() {
        return userName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
