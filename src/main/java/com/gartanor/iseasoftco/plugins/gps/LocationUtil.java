/*
 * Shows an optional loading dialog, reads the location once and hands the result to the caller.
 */
package com.gartanor.iseasoftco.plugins.gps;

import android.app.Activity;

import com.gartanor.iseasoftco.framwork.dialog.LoadingDialog;

/**
 * 定位。GPS 是设备，这里的定位结果与 MyLocationListener 一样取自设置 PreferencesConfig.DEVICE_LOCATION，
 * 像设备一样在稍后回调到主线程
 */
public class LocationUtil {

    private LocationUtil() {
    }

    public static LocationUtil getInstance(Activity activity) {
        // The activity is not used, and each call returns a new instance.
        return new LocationUtil();
    }

    /**
     * 定位一次，结束时(成功或失败)回调 listener
     */
    public void requestLocNoErrorCall(LoadingDialog loadingView, boolean isShowLoading, LocationBaseUtils.OnNoErrorLocationListener listener) {
        if (isShowLoading) {
            loadingView.show("定位中,请稍后!");
        }
        new MyLocationListener(info -> {
            if (isShowLoading) {
                // The result arrives through a main-looper post, so this dismiss always runs after
                // the show above; loadingView must be non-null whenever isShowLoading is true.
                loadingView.dismiss();
            }
            listener.locEnd(info);
        }).start();
    }
}
