/*
 * Opens the dialer with the number filled in; ACTION_DIAL shows the number without placing the
 * call, so no call permission is needed.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 系统功能
 */
public class SystemUtil {

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(Activity activity, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        activity.startActivity(intent);
    }
}
