/*
 * Destination sent by the web page. The coordinates are boxed Doubles, so a missing coordinate
 * stays null instead of 0.
 */
package com.gartanor.iseasoftco.app.main.entity;

/**
 * 网页传来的导航目的地(百度坐标)
 */
public class JsToMapBean {
    private Double toLatitude;
    private Double toLongitude;
    private String toLocationName;

    public Double getToLatitude() {
        return toLatitude;
    }

    public Double getToLongitude() {
        return toLongitude;
    }

    public String getToLocationName() {
        return toLocationName;
    }
}
