/*
 * Carries one location result and is Serializable. The no-argument constructor marks failure: it
 * leaves both coordinates at the sentinel and address null, and errorInfo comes only through its
 * setter. The other constructors store real coordinates and always build an Address.
 */
package com.gartanor.iseasoftco.plugins.gps;

import java.io.Serializable;

/**
 * 一次定位结果：经纬度(百度坐标)，位置描述，地址；失败时经纬度为 Double.MIN_VALUE，errorInfo 为原因
 */
public class LocationInfoBean implements Serializable {

    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number, so it does not
     * clash with a real coordinate such as 0.
     */
    private double lat = Double.MIN_VALUE;
    private double lng = Double.MIN_VALUE;
    private String locationDescribe;
    private String errorInfo;
    private Address address;

    /**
     * 定位失败
     */
    public LocationInfoBean() {
    }

    public LocationInfoBean(double lat, double lng, String province, String city) {
        // District and location description stay null.
        this(lat, lng, province, city, null, null);
    }

    public LocationInfoBean(double lat, double lng, String province, String city, String district, String locationDescribe) {
        this.lat = lat;
        this.lng = lng;
        this.locationDescribe = locationDescribe;
        this.address = new Address(province, city, district);
    }

    public boolean isSuccess() {
        // If either coordinate is still at the sentinel, the result counts as failed.
        return lat != Double.MIN_VALUE && lng != Double.MIN_VALUE;
    }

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

    public String getCity() {
        // Null on a failed result, which has no Address.
        return address == null ? null : address.getCity();
    }

    /**
     * Also Serializable, because it is a field of a Serializable bean.
     */
    public static class Address implements Serializable {
        private final String province;
        private final String city;
        private final String district;

        Address(String province, String city, String district) {
            this.province = province;
            this.city = city;
            this.district = district;
        }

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
