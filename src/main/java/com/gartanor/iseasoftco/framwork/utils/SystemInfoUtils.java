/*
 * Reports whether an app with a given package name is installed, by asking PackageManager for its
 * package info.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 手机上的应用信息
 */
public class SystemInfoUtils {

    /**
     * 是否安装了包名为 packageName 的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package surfaces only as NameNotFoundException, which maps to false.
            return false;
        }
    }
}
