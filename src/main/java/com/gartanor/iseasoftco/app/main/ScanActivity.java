package com.gartanor.iseasoftco.app.main;

/**
 * 扫码界面(首页网页与选商品界面以请求码 11 打开)，即 ScanMultiProcessorActivity
 */
public class ScanActivity extends ScanMultiProcessorActivity {
}
