/*
 * Holds the single callback type for a finished location request.
 */
package com.gartanor.iseasoftco.plugins.gps;

/**
 * 定位回调
 */
public class LocationBaseUtils {

    /**
     * 定位结束时回调，成功失败都走这里(失败看 LocationInfoBean 的经纬度与 errorInfo)
     */
    public interface OnNoErrorLocationListener {
        void locEnd(LocationInfoBean locationData);
    }
}
