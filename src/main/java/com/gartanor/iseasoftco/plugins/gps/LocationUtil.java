package com.gartanor.iseasoftco.plugins.gps;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.gartanor.iseasoftco.framwork.dialog.LoadingDialog;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonSyntaxException;

/**
 * 定位。GPS 是设备，这里的定位结果取自设置 PreferencesConfig.LOCATION(LocationInfoBean 的 JSON)，
 * 像设备一样在稍后回调到主线程
 */
public class LocationUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private LocationUtil() {
    }

    public static LocationUtil getInstance(Activity activity) {
        return new LocationUtil();
    }

    /**
     * 定位一次，结束时(成功或失败)回调 listener
     */
    public void requestLocNoErrorCall(LoadingDialog loadingView, boolean isShowLoading, LocationBaseUtils.OnNoErrorLocationListener listener) {
        if (isShowLoading) {
            loadingView.show("定位中,请稍后!");
        }
        handler.post(() -> {
            if (isShowLoading) {
                loadingView.dismiss();
            }
            listener.locEnd(readLocation());
        });
    }

    private static LocationInfoBean readLocation() {
        String json = PreferencesConfig.LOCATION.get();
        LocationInfoBean bean = null;
        try {
            bean = StringUtil.isNull(json) ? null : GsonUtils.toBean(json, LocationInfoBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (bean == null) {
            bean = new LocationInfoBean();
            bean.setErrorInfo("未获取到位置信息");
        }
        return bean;
    }
}
