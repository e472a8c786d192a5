package standin;

import java.nio.charset.StandardCharsets;

/**
 * The H5 pages under app/drp/ (the home page; its views are hash routes, e.g. app/drp/#/home).
 * The real pages can't be had: a small home page whose links call the app's bridge.
 */
final class WebRoutes {

    private static final String HOME = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>首页</title></head>"
            + "<body><div id=\"header\">首页</div>"
            + "<p><a href=\"javascript:nativeCall.startScan()\">扫一扫</a></p>"
            + "<p><a href=\"javascript:nativeCall.openVistPlanList('')\">拜访计划</a></p>"
            + "<p><a href=\"javascript:nativeCall.goTerminalOrderList('')\">终端订单</a></p>"
            + "<div class=\"footer\"></div></body></html>";

    static void register(ApiServer server) {
        server.download("app/drp/", rest -> HOME.getBytes(StandardCharsets.UTF_8));
    }
}
