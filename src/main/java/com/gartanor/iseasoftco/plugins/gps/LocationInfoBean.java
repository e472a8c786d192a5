package com.gartanor.iseasoftco.plugins.gps;

import java.io.Serializable;

/**
 * 一次定位的结果：经纬度、省市；定位失败时 isSuccess 为 false
 */
public class LocationInfoBean implements Serializable {

    private boolean success;
    private double lat;
    private double lng;
    private AddressBean address;

    /**
     * 定位失败
     */
    public LocationInfoBean() {
    }

    public LocationInfoBean(double lat, double lng, String province, String city) {
        this.success = true;
        this.lat = lat;
        this.lng = lng;
        this.address = new AddressBean(province, city);
    }

    public boolean isSuccess() {
        return success;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getCity() {
        return address == null ? null : address.getCity();
    }

    public static class AddressBean implements Serializable {
        private final String province;
        private final String city;

        AddressBean(String province, String city) {
            this.province = province;
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
