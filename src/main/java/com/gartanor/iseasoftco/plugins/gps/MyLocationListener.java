/*
 * Reads the location setting and gives the parsed result to the listener on the main thread.
 */
package com.gartanor.iseasoftco.plugins.gps;

import android.os.Handler;
import android.os.Looper;

import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

/**
 * 定位：GPS 是设备，这里的位置来自设置 PreferencesConfig.DEVICE_LOCATION("纬度,经度,省,市[,区,位置描述]")；
 * 没有设置或设置不对时定位失败。结果在主线程交给 CustomLocationListener
 */
public class MyLocationListener {

    private final CustomLocationListener listener;

    public MyLocationListener(CustomLocationListener listener) {
        this.listener = listener;
    }

    /**
     * 定位一次
     */
    public void start() {
        // Posting defers both the read and the callback, so start returns before the listener
        // runs, even when called on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(read()));
    }

    private static LocationInfoBean read() {
        String[] parts = PreferencesConfig.DEVICE_LOCATION.get().split(",");
        try {
            // Fewer than four parts or a non-numeric coordinate throws inside the try and becomes
            // a failed result; "31.2,121.5,P,C" gives lat 31.2 and lng 121.5 with null district
            // and description, and parts past the sixth are ignored.
            return new LocationInfoBean(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
                    parts[2], parts[3], parts.length > 4 ? parts[4] : null, parts.length > 5 ? parts[5] : null);
        } catch (RuntimeException e) {
            LocationInfoBean failed = new LocationInfoBean();
            failed.setErrorInfo("未获取到位置信息");
            return failed;
        }
    }

    public interface CustomLocationListener {
        void onLocationChanged(LocationInfoBean locationInfoBean);
    }
}
