package com.gartanor.iseasoftco.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.client.ClientAddActivity;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.main.model.YunPayBean;
import com.gartanor.iseasoftco.app.order.ClientOrderAddActivity;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OrderSendListActivity;
import com.gartanor.iseasoftco.app.order.OrderWxGetMoneyActivity;
import com.gartanor.iseasoftco.app.order.fragment.OrderSendFragment;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.ReportRandMoreNewActivity;
import com.gartanor.iseasoftco.app.report.ui.more.SaleTrendActivity;
import com.gartanor.iseasoftco.app.setting.NewSettingActivity;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.app.work.dms.stockquery.DmsStockQueryActivity;
import com.gartanor.iseasoftco.app.work.performance.PerformanceWorkFollowerActivity;
import com.gartanor.iseasoftco.app.work.salemanline.TrackCurPositionActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientRecordActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientTaskActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientTaskDetailsAcivity;
import com.gartanor.iseasoftco.framwork.activity.WebViewActivity;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;

/**
 * The page's bridge "nativeCall", each method called as the page calls it: on the object the web
 * home tab registered in NewMainActivity, with the JSON it parses.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebviewBridgeTest extends ServerTestBase {

    @Override
    protected String data() {
        return "{\"custTypes\":[{\"FCustTypeID\":1,\"FCustTypeName\":\"商超\",\"FType\":1},"
                + "{\"FCustTypeID\":2,\"FCustTypeName\":\"便利店\",\"FType\":1},{\"FCustTypeID\":5,\"FCustTypeName\":\"经销商\",\"FType\":2}],"
                + "\"clients\":[{\"FID\":\"301\",\"FName\":\"华联超市\",\"FSaleOrderUrl\":\"app/drp/#/order/add?cust=301\"},"
                + "{\"FID\":\"302\",\"FName\":\"好邻居便利店\",\"FSaleOrderUrl\":\"app/drp/#/order/add?cust=302\"}],"
                + "\"visits\":[{\"FCustID\":\"301\",\"FCustName\":\"华联超市\",\"FUserName\":\"张伟\",\"FArriveTime\":\"2026-12-15 09:10\",\"FSummary\":\"补货两箱\"},"
                + "{\"FCustID\":\"301\",\"FCustName\":\"华联超市\",\"FUserName\":\"张伟\",\"FArriveTime\":\"2026-12-17 14:02\",\"FSummary\":\"新品上架\"}]}";
    }

    private NewMainActivity main;
    private WebView web;

    @Before
    public void startHome() {
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.tencent.smtt.sdk.WebView x5 = main.findViewById(R.id.webview);
        web = (WebView) x5.getView();
    }

    /** Calls a bridge method as the page does: nativeCall.method(data), from the page's own thread. */
    private void call(String method, String... data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("nativeCall");
        Method m = bridge.getClass().getMethod(method, data.length == 0 ? new Class<?>[0] : new Class<?>[]{String.class});
        m.setAccessible(true);
        Exception[] thrown = new Exception[1];
        Thread page = new Thread(() -> {
            try {
                m.invoke(bridge, (Object[]) data);
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        page.start();
        page.join();
        if (thrown[0] != null) {
            throw thrown[0];
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastScript() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private Intent opens(Class<?> screen) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void pageControlSearchTitleFirstFloorRefreshAndClose() throws Exception {
        call("setSearchMethodName", "openSearch");
        WebviewFragment home = (WebviewFragment) main.getSupportFragmentManager().getFragments().get(NewMainActivity.TAB_HOME);
        home.jsSelectData();
        assertEquals("javascript:openSearch();", lastScript());

        call("setTitle", "客户列表");
        assertEquals("客户列表", main.getTitle().toString());

        main.findViewById(R.id.tv_main_tab_msg).performClick();
        web.loadUrl("http://127.0.0.1/second.html");
        call("goToFirstFloor", "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(NewMainActivity.TAB_HOME, main.currTab);
        assertEquals(HttpUtils.getBaseUrl() + "app/drp/#/home", shadowOf(web).getLastLoadedUrl());
        call("setTitle", "不在首页时");
        call("goToFirstFloor");
        assertEquals(NewMainActivity.TAB_HOME, main.currTab);

        OrderSendFragment.update = false;
        call("refreshCallBack", "");
        assertTrue(OrderSendFragment.update);
        assertTrue(main.isFinishing());
    }

    @Test
    public void scanAsksForTheCameraThenHandsTheCodeToThePage() throws Exception {
        call("startScan");
        assertEquals(60, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        call("startScan");
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(main).receiveResult(scan, 22, new Intent().putExtra("code", "6901234567892"));
        assertEquals("javascript:window.setScan(\"6901234567892\")", lastScript());
        call("startScan");
        scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, 22, new Intent().putExtra("code", "a'b\"c"));
        assertEquals("quotes stay inside the string", "javascript:window.setScan(\"a\\u0027b\\\"c\")", lastScript());
    }

    private String picture(String name) throws IOException {
        File file = new File(main.getExternalFilesDir(null), name);
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void photosAreUploadedAndTheirAddressesHandedToThePage() throws Exception {
        call("startCamera", "2");
        galleryPicks(picture("a.jpg"), picture("b.jpg"));
        settle(() -> shadowOf(web).getLastEvaluatedJavascript() != null && shadowOf(web).getLastEvaluatedJavascript().contains("setCamera"));
        String base = HttpUtils.getBaseUrl() + "files/";
        assertEquals("javascript:window.setCamera('" + base + "1/a.jpg," + base + "2/b.jpg');", lastScript());
        assertEquals(2, store().getAsJsonArray("uploads").size());

        resetPickerClock();
        call("openAppCamera", "{\"capture\":true,\"watermark\":true,\"title\":\"门头照\",\"maxCount\":1}");
        assertTrue("the camera opens", next() != null);
        galleryPicks(picture("door.jpg"));
        settle(() -> lastScript().contains("setAppCamera"));
        String script = lastScript();
        assertTrue(script, script.startsWith("javascript:window.setAppCamera('[{\"name\":\""));
        assertTrue(script, script.contains("\"url\":\"" + base.replace("/", "\\/") + "3\\/"));
        assertTrue(script, script.contains("\"type\":\".jpg\",\"base64\":\"\""));
        assertEquals(3, store().getAsJsonArray("uploads").size());

        resetPickerClock();
        call("openAppCamera", "{\"capture\":false,\"maxCount\":2}");
        galleryPicks(picture("invoice1.jpg"), picture("invoice2.jpg"));
        settle(() -> lastScript().contains("invoice"));
        script = lastScript();
        assertTrue(script, script.contains("{\"name\":\"invoice1\",\"url\":\"" + base.replace("/", "\\/") + "4\\/invoice1.jpg\""));
        assertTrue(script, script.contains("{\"name\":\"invoice2\",\"url\":\"" + base.replace("/", "\\/") + "5\\/invoice2.jpg\""));

        call("openAppCamera", "{capture:");
        assertEquals("参数错误,请联系后台管理人员修复!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paymentsOpenTheMiniProgramTheUnpaidPlatformOrTheCollectScreen() throws Exception {
        call("startWeiXinMiNiPay", "{\"FGUID\":\"g-1\",\"FAmount\":\"12.5\",\"FBillNo\":\"SO-1\"}");
        assertNull("WeChat isn't on this phone: nothing opens", next());
        call("startWeiXinMiNiPay", "[1,");
        assertEquals("支付宝支付参数错误,请联系后台管理人员修复!", ShadowToast.getTextOfLatestToast());

        call("startAliMiNiPay", "{\"FGUID\":\"g-2\",\"FBillGuid\":\"bill-2\",\"FPayRequest\":\"{}\"}");
        assertEquals("未支付(04)", ShadowToast.getTextOfLatestToast());
        assertNull("an unpaid bill tells the page nothing", shadowOf(web).getLastEvaluatedJavascript());
        EventBus.getDefault().post(GsonUtils.toBean("{\"FGUID\":\"g-2\"}", YunPayBean.class));
        assertEquals("a later pay result names the bill sent", "javascript:window.gotoDmsSaleOrderDetail('bill-2')", lastScript());

        call("startDrpPay", "{\"PayName\":\"银联收款\",\"FGUID\":\"g-3\",\"FBillNo\":\"SO-3\",\"FCustomerName\":\"华联超市\"}");
        Intent collect = opens(OrderWxGetMoneyActivity.class);
        assertEquals(2, collect.getIntExtra("payType", 0));
        assertEquals("g-3", collect.getStringExtra("guid"));
        assertEquals("SO-3", collect.getStringExtra("billNo"));
        assertEquals("华联超市", collect.getStringExtra("customerName"));
        assertEquals("0.0", collect.getStringExtra("amount"));
        call("startDrpPay", "{\"PayName\":\"微信收款\"}");
        assertEquals(4, opens(OrderWxGetMoneyActivity.class).getIntExtra("payType", 0));
    }

    @Test
    public void customerAndVisitScreensOpenWithTheServersRecords() throws Exception {
        call("openCustDetail", "{\"FID\":301,\"FName\":\"华联超市\"}");
        Intent detail = opens(ClientDetailNewActivity.class);
        assertEquals("301", detail.getStringExtra("cid"));
        assertEquals("华联超市", ((ClientBeanNew.ListBean) detail.getSerializableExtra("data")).getFName());

        call("openVistDetail", "{\"FID\":\"301\"}");
        settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent visit = opens(VisitClientTaskDetailsAcivity.class);
        VisitClientTaskDetailsAcivity shown = Robolectric.buildActivity(VisitClientTaskDetailsAcivity.class, visit).setup().get();
        assertTrue("the newest visit", texts(shown.getWindow().getDecorView()).contains("新品上架"));
        call("openVistDetail", "{\"FID\":\"999\"}");
        settle(() -> "获取拜访详情失败".equals(ShadowToast.getTextOfLatestToast()));

        call("openVistList", "");
        assertEquals(1, opens(VisitClientRecordActivity.class).getIntExtra("type", 0));
        call("openVistPlanList", "");
        opens(VisitClientActivity.class);

        call("openVistCust", "{\"FID\":\"302\"}");
        settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        ClientBeanNew.ListBean visited = (ClientBeanNew.ListBean) opens(VisitClientTaskActivity.class).getSerializableExtra("client");
        assertEquals("好邻居便利店", visited.getFName());
        assertEquals("", visited.getFSaleOrderUrl());
        call("openAddOrder", "{\"FID\":\"301\"}");
        settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        ClientBeanNew.ListBean ordering = (ClientBeanNew.ListBean) opens(ClientOrderAddActivity.class).getSerializableExtra("client");
        assertEquals("app/drp/#/order/add?cust=301", ordering.getFSaleOrderUrl());
        call("openVistCust", "{\"FID\":\"999\"}");
        settle(() -> "获取客户信息失败".equals(ShadowToast.getTextOfLatestToast()));
        call("openAddOrder", "not json");
        assertEquals("参数错误,请联系后台管理人员修复!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewCustomerGetsATypeThenItsScreenWithThePlace() throws Exception {
        call("addNewCust", "{\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"street\":\"文三路\","
                + "\"userName\":\"便民超市\",\"latitude\":30.27,\"longitude\":120.13}");
        settle(WebviewBridgeTest::listShown);
        ListView types = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("terminal types only", 2, types.getAdapter().getCount());
        assertEquals("便利店", types.getAdapter().getItem(1));
        shadowOf(types).performItemClick(1);

        Intent add = opens(ClientAddActivity.class);
        assertEquals(2, add.getIntExtra("typeId", 0));
        assertEquals("便利店", add.getStringExtra("typeName"));
        PoiItem place = add.getParcelableExtra("newCreate");
        assertEquals("便民超市", place.getTitle());
        assertEquals("西湖区文三路便民超市", place.getSnippet());
        assertEquals("西湖区", place.getAdName());
        assertEquals("杭州市", place.getCityName());
        assertEquals(30.27, place.getLatLonPoint().getLatitude(), 1e-9);

        store().getAsJsonArray("custTypes").remove(1);
        store().getAsJsonArray("custTypes").remove(0);
        call("addNewCust", "{\"latitude\":30.27,\"longitude\":120.13}");
        settle(() -> "暂无可用的选择项".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list dialog is up (not the loading one). */
    private static boolean listShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && dialog.getListView() != null;
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void navigationGoesToBaiduOrAMapElseSaysNoMap() throws Exception {
        String place = "{\"toLatitude\":30.2741,\"toLongitude\":120.1551,\"toLocationName\":\"华联超市\"}";
        call("mapNavigation", place);
        assertEquals("您未安装地图，不能进行导航！", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        install("com.autonavi.minimap");
        call("mapNavigation", place);
        Intent amap = next();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertTrue(amap.getDataString(), amap.getDataString().startsWith("androidamap://navi?"));
        assertTrue("converted from Baidu's coordinates", amap.getDataString().contains("&lat=30.268"));

        install("com.baidu.BaiduMap");
        call("mapNavigation", place);
        Intent baidu = next();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        assertTrue(baidu.getDataString(), baidu.getDataString().contains("latlng:30.2741,120.1551"));
    }

    @Test
    public void aPhoneNumberIsDialed() throws Exception {
        call("openTelPhone", "{\"phone\":\"13800000000\"}");
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        call("openTelPhone", "{");
        assertEquals("支付宝支付参数错误,请联系后台管理人员修复!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherScreensOpenWithTheirExtras() throws Exception {
        call("goVisitPerformance", "");
        opens(PerformanceWorkFollowerActivity.class);
        call("govisitTrackManager", "");
        opens(TrackCurPositionActivity.class);
        call("goSetPage", "");
        opens(NewSettingActivity.class);
        call("openNewWeb", "{\"openOut\":0,\"url\":\"http://127.0.0.1/help.html\",\"title\":\"帮助\"}");
        Intent page = opens(WebViewActivity.class);
        assertEquals("帮助", page.getStringExtra("title"));
        assertEquals("http://127.0.0.1/help.html", page.getStringExtra("url"));
        call("openNewWeb", "{\"openOut\":1,\"url\":\"http://127.0.0.1/out.html\"}");
        assertEquals("http://127.0.0.1/out.html", next().getDataString());
        call("openOutWeb", "http://127.0.0.1/direct.html");
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        call("goStockSearchList", "{\"type\":1}");
        opens(CarSalesVehicleInventoryActivity.class);
        call("goStockSearchList", "{\"type\":2}");
        opens(DmsStockQueryActivity.class);
        call("goTerminalOrderList", "");
        opens(OrderSendListActivity.class);

        call("goTerminalSales", "{\"type\":0,\"dateType\":3,\"custType\":1}");
        Intent rank = opens(ReportRandMoreNewActivity.class);
        assertEquals("888000003", rank.getStringExtra("reportID"));
        assertEquals("本月", rank.getStringExtra("timeTitle"));
        assertEquals("本月", ((StartAndEndTimeBean) rank.getSerializableExtra("startAndEndTimeBean")).getTitle());
        assertFalse(rank.getBooleanExtra("isProfit", true));
        assertTrue(rank.getBooleanExtra("isFirst", false) && rank.getBooleanExtra("isNewReport", false));
        call("goTerminalSales", "{\"type\":4,\"dateType\":3}");
        assertEquals("888000010", opens(ReportRandMoreNewActivity.class).getStringExtra("reportID"));
        call("goTerminalSales", "{\"type\":7,\"dateType\":3}");
        assertTrue(opens(SaleTrendActivity.class).getBooleanExtra("isProfit", false));
        call("goTerminalSales", "{\"type\"");
        assertEquals("参数错误,请联系后台管理人员修复!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewTerminalOrderPicksItsClientThenOpensTheGoodsPicker() throws Exception {
        call("goTerminalOrderAdd", "");
        Intent intent = opens(ClientStockBuyActivity.class);
        assertEquals(1, intent.getIntExtra("type", 0));
        ClientStockBuyActivity order = Robolectric.buildActivity(ClientStockBuyActivity.class, intent).setup().get();
        assertEquals("新增终端订单", title(order));

        order.findViewById(R.id.tv_client_name).performClick();
        settle(WebviewBridgeTest::listShown);
        AlertDialog clients = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(clients.getListView()).performItemClick(0);
        assertEquals("华联超市", ((TextView) order.findViewById(R.id.tv_client_name)).getText().toString());

        order.findViewById(R.id.tv_store_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.SelectMaterialGoodsActivity.class.getName(),
                picker.getComponent().getClassName());
        assertEquals("301", ((ClientBeanNew.ListBean) picker.getSerializableExtra("client")).getFID());
        assertFalse(picker.getBooleanExtra("isScan", true));
    }

    @Test
    public void theLocationGoesToThePageOrItsFailureIsShown() throws Exception {
        call("getAppLocation", "");
        assertEquals("定位失败,错误原因:未获取到位置信息", ShadowToast.getTextOfLatestToast());

        PreferencesConfig.DEVICE_LOCATION.set("30.2741,120.1551,浙江省,杭州市,上城区,在华联超市附近");
        call("getAppLocation", "");
        String script = lastScript();
        assertTrue(script, script.startsWith("javascript:window.setAppLocation('{"));
        assertTrue(script, script.contains("\"Lat\":\"30.2741\""));
        assertTrue(script, script.contains("\"Lng\":\"120.1551\""));
        assertTrue(script, script.contains("\"Location\":\"在华联超市附近\""));
        assertTrue(script, script.contains("\"City\":\"杭州市\""));
        assertTrue(script, script.contains("\"District\":\"上城区\""));
    }
}
