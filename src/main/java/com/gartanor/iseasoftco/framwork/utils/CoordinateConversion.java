/*
 * Converts one point from BD-09 to GCJ-02 and returns it as an immutable latitude and longitude
 * pair.
 */
package com.gartanor.iseasoftco.framwork.utils;

/**
 * 坐标系转换
 */
public class CoordinateConversion {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 百度坐标(BD-09)转火星坐标(GCJ-02，高德、谷歌中国使用)
     */
    public static LatLng bd_google_encrypt(Double bdLat, Double bdLng) {
        // Removes fixed offsets, then corrects the point's polar radius and angle by small sine
        // and cosine terms before turning it back into latitude and longitude. Null arguments
        // throw on unboxing.
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    public static class LatLng {
        private final double lat;
        private final double lng;

        public LatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
