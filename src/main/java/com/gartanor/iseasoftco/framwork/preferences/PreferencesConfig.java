/*
 * Typed keys over one private SharedPreferences file named "config". Each ConfigItem reads and
 * writes its own key and falls back to its default when the key is unset. The preferences are
 * fetched from the application on every access, so items can be used anywhere once the application
 * instance exists.
 */
package com.gartanor.iseasoftco.framwork.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartanor.iseasoftco.AppApplication;

/**
 * 应用设置，登录时写入，各处用 XXX.get() 读取
 */
public class PreferencesConfig {

    private static final String NAME = "config";

    // 服务器地址
    public static final ConfigItem<String> BASE_URL = new ConfigItem<>("BASE_URL", "");
    // 登录用户
    public static final ConfigItem<String> FUserID = new ConfigItem<>("FUserID", "");
    // 登录用户拥有的权限码，逗号分隔
    public static final ConfigItem<String> FRolesPrivileges = new ConfigItem<>("FRolesPrivileges", "");

    // 出差可选的交通工具，逗号分隔，空时用默认的几种
    public static final ConfigItem<String> sys_leavetransport = new ConfigItem<>("sys_leavetransport", "");
    // 拍照使用自定义连拍相机(PictureCountActivity)
    public static final ConfigItem<Boolean> IS_CUSTOM_CAMERA = new ConfigItem<>("IS_CUSTOM_CAMERA", false);
    // 定位设备(GPS)给出的位置："纬度,经度,省,市[,区,位置描述]"，空为定位失败
    public static final ConfigItem<String> DEVICE_LOCATION = new ConfigItem<>("DEVICE_LOCATION", "");

    // 首页网页地址(相对服务器地址)
    public static final ConfigItem<String> HOME_URL = new ConfigItem<>("HOME_URL", "app/drp/#/home");

    // 相机(设备)看到的画面：一个图片文件的路径，相机的替身以它作预览帧
    public static final ConfigItem<String> CAMERA_IMAGE = new ConfigItem<>("CAMERA_IMAGE", "");

    /**
     * Only Boolean and String values are handled, and the default's runtime type decides which
     * getter runs.
     */
    public static class ConfigItem<T> {
        private final String key;
        private final T defValue;

        ConfigItem(String key, T defValue) {
            this.key = key;
            this.defValue = defValue;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            // A Boolean default reads with getBoolean; every other item is read as a String.
            return defValue instanceof Boolean ? (T) (Boolean) getSp().getBoolean(key, (Boolean) defValue)
                    : (T) getSp().getString(key, (String) defValue);
        }

        /**
         * set chooses by the value's own type: a Boolean is stored as a boolean, anything else as
         * its String.valueOf text, so null is stored as "null".
         */
        public void set(T value) {
            SharedPreferences.Editor editor = getSp().edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putString(key, String.valueOf(value));
            }
            // apply writes to disk in the background but updates the in-memory copy at once, so an
            // immediate get already sees the new value.
            editor.apply();
        }
    }

    /**
     * Android caches SharedPreferences by name, so each call returns the same object.
     */
    private static SharedPreferences getSp() {
        return AppApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
