/*
 * Gives read-only access to a static scanned-address string that starts empty.
 */
package com.gartanor.iseasoftco.app.setting;

/**
 * 扫码更新：扫到的安装包地址，未扫过时为空串
 */
public class ScanCodeUpdateActivity {

    private static String qrContent = "";

    public static String getQrContent() {
        return qrContent;
    }
}
