package com.gartanor.iseasoftco.plugins.gps;

import java.io.Serializable;

/**
 * 一次定位结果：经纬度(百度坐标)，位置描述，地址；失败时经纬度为 Double.MIN_VALUE，errorInfo 为原因
 */
public class LocationInfoBean implements Serializable {
    private double lat = Double.MIN_VALUE;
    private double lng = Double.MIN_VALUE;
    private String locationDescribe;
    private String errorInfo;
    private Address address;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public Address getAddress() {
        return address;
    }

    public static class Address implements Serializable {
        private String province;
        private String city;
        private String district;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }
}
