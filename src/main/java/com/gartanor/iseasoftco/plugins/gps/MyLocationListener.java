package com.gartanor.iseasoftco.plugins.gps;

import android.os.Handler;
import android.os.Looper;

import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

/**
 * 定位：GPS 是设备，这里的位置来自设置 PreferencesConfig.DEVICE_LOCATION("纬度,经度,省,市")；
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
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(read()));
    }

    private static LocationInfoBean read() {
        String[] parts = PreferencesConfig.DEVICE_LOCATION.get().split(",");
        try {
            return new LocationInfoBean(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
                    parts[2], parts[3]);
        } catch (RuntimeException e) {
            return new LocationInfoBean();
        }
    }

    public interface CustomLocationListener {
        void onLocationChanged(LocationInfoBean locationInfoBean);
    }
}
