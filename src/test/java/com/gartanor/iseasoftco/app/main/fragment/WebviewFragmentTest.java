/*
 * Tests, under Robolectric, the WebviewFragment as NewMainActivity hosts it and as WebViewActivity
 * and CostMarketActivity host it. Each test builds one host with startMain or startPage, and both
 * end in attach, which fills the host, fragment and web fields. The later helpers (page,
 * lastScript, nextStarted, picture) read those fields, so a test must start a screen before using
 * them. Assertions read what ShadowWebView records (loaded URLs, evaluated scripts, script
 * callbacks, registered interfaces, history) and the intents the shadowed host started. The web
 * client callbacks are invoked directly, as the web view would invoke them.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.model.YunPayBean;
import com.gartanor.iseasoftco.app.work.cost.CostMarketActivity;
import com.gartanor.iseasoftco.framwork.activity.WebViewActivity;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The web home tab as NewMainActivity hosts it, and the web page screens (WebViewActivity, CostMarketActivity). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebviewFragmentTest extends ServerTestBase {

    /**
     * Hands ServerTestBase an empty JSON object as its data; no test here reads the store.
     */
    @Override
    protected String data() {
        return "{}";
    }

    /**
     * The activity from the latest startMain or startPage; nextStarted pops intents from it and
     * picture writes into its external files directory.
     */
    private FragmentActivity host;
    /**
     * Always the first fragment of the host's support fragment list, as attach picks it.
     */
    private WebviewFragment fragment;
    /** The system web view inside the X5 one (no X5 core here), where Robolectric records the loads and scripts. */
    private WebView web;

    /**
     * setup() takes the activity through create, start and resume before attach looks for its
     * fragment.
     */
    private NewMainActivity startMain() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        attach(main);
        return main;
    }

    /**
     * The "title" and "url" extras are what the screens read; noUrlSaysTheDataIsWrong passes a
     * null url here.
     */
    private <A extends FragmentActivity> A startPage(Class<A> screen, String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        attach(activity);
        return activity;
    }

    private void attach(FragmentActivity activity) {
        // Idling first lets work posted during setup run before the fragment list and its views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        host = activity;
        fragment = (WebviewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        com.tencent.smtt.sdk.WebView x5 = fragment.getView().findViewById(R.id.webview);
        web = (WebView) x5.getView();
    }

    private ShadowWebView page() {
        return shadowOf(web);
    }

    /**
     * Idling first makes scripts posted to the main looper reach the web view before the last one
     * is read.
     */
    private String lastScript() {
        shadowOf(Looper.getMainLooper()).idle();
        return page().getLastEvaluatedJavascript();
    }

    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        // Each call consumes one started intent and gives null once none are left, so asserting
        // null proves nothing else opened.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheHomePageWithTheUsersCookieBesideTheMessagesTab() throws IOException {
        NewMainActivity main = startMain();
        String home = HttpUtils.getBaseUrl() + "app/drp/#/home";

        assertEquals(NewMainActivity.TAB_HOME, main.currTab);
        assertEquals(home, page().getLastLoadedUrl());
        // The page's cookie for the home URL must carry the user id before the page loads.
        assertTrue(CookieManager.getInstance().getCookie(home).contains("FUserID=1001"));
        assertEquals(View.GONE, main.findViewById(R.id.ll_top_tabar).getVisibility());
        assertNotNull("the page's bridge", page().getJavascriptInterface("nativeCall"));
        // Fetches the page over HTTP from the test server and checks the title it serves.
        try (InputStream in = new URL(HttpUtils.getBaseUrl() + "app/drp/").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>首页</title>"));
        }

        // A page title shows the activity's custom title bar with that text and no back button.
        page().getWebChromeClient().onReceivedTitle(web, "工作台");
        assertEquals(View.VISIBLE, main.mCustomTitleView.getVisibility());
        assertEquals("工作台", ((TextView) main.mCustomTitleView.findViewById(R.id.common_title_view_layout_title)).getText().toString());
        assertEquals("no back on the launcher", View.INVISIBLE, main.findViewById(R.id.common_title_view_layout_left_container).getVisibility());

        // Switching to the messages tab hides the web tab's title bar; that tab shows its own bar
        // instead.
        main.findViewById(R.id.tv_main_tab_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewMainActivity.TAB_MSG, main.currTab);
        assertEquals("one bar at a time", View.GONE, main.mCustomTitleView.getVisibility());
        View messagesBar = main.getSupportFragmentManager().getFragments().get(NewMainActivity.TAB_MSG).getView();
        assertEquals("消息", ((TextView) messagesBar.findViewById(R.id.common_title_view_layout_title)).getText().toString());
        assertEquals(View.INVISIBLE, messagesBar.findViewById(R.id.common_title_view_layout_left_container).getVisibility());
        main.findViewById(R.id.tv_main_tab_home).performClick();
        assertEquals(NewMainActivity.TAB_HOME, main.currTab);
    }

    @Test
    public void webViewActivityShowsThePageWithItsTitleThenThePagesOwn() throws Exception {
        WebViewActivity screen = startPage(WebViewActivity.class, "公告", "http://127.0.0.1/notice.html");

        assertEquals("公告", screen.getTitle().toString());
        assertEquals("http://127.0.0.1/notice.html", page().getLastLoadedUrl());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_top_tabar).getVisibility());

        // The page's own title replaces the title passed in the intent.
        page().getWebChromeClient().onReceivedTitle(web, "放假通知");
        assertEquals("放假通知", screen.getTitle().toString());

        // Calls the bridge's setTitle by reflection, then idles so the title change posted to the
        // main thread takes effect.
        Object bridge = page().getJavascriptInterface("nativeCall");
        Method setTitle = bridge.getClass().getMethod("setTitle", String.class);
        setTitle.setAccessible(true);
        setTitle.invoke(bridge, "通知详情");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("通知详情", screen.getTitle().toString());
    }

    @Test
    public void aUrlWithBracesGetsTheTopBarWhoseCloseEndsTheScreen() {
        // A url holding braces takes the fragment's own top bar, whose title is the intent's
        // title, in place of the activity's bar.
        WebViewActivity screen = startPage(WebViewActivity.class, "报销单", "http://127.0.0.1/form.html?q={\"a\":1}");

        View bar = fragment.getView().findViewById(R.id.ll_top_tabar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("one bar", View.GONE, screen.mCustomTitleView.getVisibility());
        assertEquals("报销单", ((TextView) bar.findViewById(R.id.common_title_view_layout_title)).getText().toString());
        LinearLayout right = bar.findViewById(R.id.common_title_view_layout_right_container);
        assertEquals("关闭", texts(right).get(0));
        // The first child of the right container is the close button, and clicking it finishes the
        // screen.
        right.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noUrlSaysTheDataIsWrong() {
        startPage(WebViewActivity.class, "公告", null);
        // With no url the screen shows a toast and loads nothing.
        assertEquals("数据出错", ShadowToast.getTextOfLatestToast());
        assertNull(page().getLastLoadedUrl());
    }

    @Test
    public void offlineShowsTheNoNetworkViewAndOffersTheSettings() {
        // The network is removed before startMain so the fragment sees no connection when it is
        // created.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        NewMainActivity main = startMain();

        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_no_wifi).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.webview).getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络不可用,是否进行设置?", shadowOf(dialog).getMessage().toString());
        // The dialog's positive button opens the system wireless settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("android.settings.WIRELESS_SETTINGS", nextStarted().getAction());
    }

    @Test
    public void linksCloseDownloadUpdateDialOrLoadTheOwnSiteInPlace() {
        startMain();
        android.webkit.WebViewClient client = page().getWebViewClient();

        // A url with download=1 is handled by the app (true) and handed to the browser.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://127.0.0.1/list?download=1"));
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/list?download=1", browser.getDataString());

        // An apk link asks first, and only the positive button sends it to the browser.
        client.shouldOverrideUrlLoading(web, "https://dl.oss-cn-hangzhou.aliyuncs.com/SeaDRP_v2.3.apk");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否前往浏览器手动更新?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://dl.oss-cn-hangzhou.aliyuncs.com/SeaDRP_v2.3.apk", nextStarted().getDataString());

        client.shouldOverrideUrlLoading(web, "tel://13800000000");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        // A url on the app's own host loads in the same web view and starts no intent.
        client.shouldOverrideUrlLoading(web, "http://127.0.0.1/next.html");
        assertEquals("http://127.0.0.1/next.html", page().getLastLoadedUrl());
        assertNull(nextStarted());
        // A url on another host goes to the browser and leaves the last loaded url as it was.
        client.shouldOverrideUrlLoading(web, "https://example.com/other.html");
        assertEquals("another site opens in the browser", "https://example.com/other.html", nextStarted().getDataString());
        assertEquals("http://127.0.0.1/next.html", page().getLastLoadedUrl());

        boolean[] cancelled = {false};
        // The handler subclass only records cancel, so the test can see that the client rejects
        // the certificate.
        client.onReceivedSslError(web, new android.webkit.SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, "https://127.0.0.1/"));
        assertTrue("a bad certificate stops the load", cancelled[0]);

        client.shouldOverrideUrlLoading(web, "seasoft://close");
        assertTrue(host.isFinishing());
    }

    @Test
    public void progressBarFollowsTheLoadThenHeaderAndFooterAreHidden() {
        WebViewActivity screen = startPage(WebViewActivity.class, "公告", "http://127.0.0.1/notice.html");
        ProgressBar bar = screen.findViewById(R.id.progressBar1);

        // Below 100 the bar is shown and follows the progress value.
        page().getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());

        // At 100 the bar hides and a script hides the page's header element.
        page().getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
        String script = lastScript();
        assertTrue(script, script.contains("getElementById(\"header\").style.display = \"none\""));
        // The script's answer is a JSON string, and the title is set without its quotes.
        page().getLastEvaluatedJavascriptCallback().onReceiveValue("\"通知详情\"");
        assertEquals("通知详情", screen.getTitle().toString());
    }

    /** A solid picture as the gallery or the camera holds one. */
    private String picture(String name) throws IOException {
        // Uses host, so a screen must be started first; the file is a 200 by 150 grey JPEG at
        // quality 90.
        File file = new File(host.getExternalFilesDir(null), name);
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /**
     * File input parameters for images only, with the capture flag and the mode the test gives;
     * title, filename hint and createIntent are null.
     */
    private static WebChromeClient.FileChooserParams chooser(boolean capture, int mode) {
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return mode;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return capture;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }

    @Test
    public void aFileInputGetsThePickedOrTakenPhotos() throws Exception {
        startMain();
        List<Uri[]> answers = new ArrayList<>();

        // A gallery input allowing several files opens the picture selector, and both picks come
        // back in one answer.
        page().getWebChromeClient().onShowFileChooser(web, answers::add,
                chooser(false, WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE));
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", nextStarted().getComponent().getClassName());
        galleryPicks(picture("a.jpg"), picture("b.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, answers.get(0).length);
        assertTrue(new File(answers.get(0)[0].getPath()).exists());

        resetPickerClock();
        // With capture enabled the camera opens and a single picked photo comes back.
        page().getWebChromeClient().onShowFileChooser(web, answers::add, chooser(true, WebChromeClient.FileChooserParams.MODE_OPEN));
        assertNotNull("the camera opens", nextStarted());
        galleryPicks(picture("c.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.get(1).length);
        assertTrue(new File(answers.get(1)[0].getPath()).exists());

        // A chooser left open with nothing picked is answered with an empty array when the
        // fragment resumes.
        page().getWebChromeClient().onShowFileChooser(web, answers::add, chooser(false, WebChromeClient.FileChooserParams.MODE_OPEN));
        fragment.onResume();
        assertEquals("a pending input is cancelled on return", 0, answers.get(2).length);
    }

    @Test
    public void aBlobDownloadIsSavedAndShared() throws IOException {
        startMain();
        // A blob url is not fetched natively; a javascript url is loaded that reads the blob with
        // an XHR.
        page().getDownloadListener().onDownloadStart("blob:http://127.0.0.1/6a1f", "", "", "application/vnd.ms-excel", 0);
        assertTrue(page().getLastLoadedUrl().contains("xhr.open('GET', 'blob:http://127.0.0.1/6a1f', true)"));

        DownloadBlobFileJSInterface android = (DownloadBlobFileJSInterface) page().getJavascriptInterface("Android");
        // The page's answer arrives as a base64 data url; the bytes encode one line of CSV text.
        android.getBase64FromBlobData("data:application/vnd.ms-excel;base64,"
                + Base64.encodeToString("客户,金额\n".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));

        // The decoded file is offered through a share chooser with the MIME type from the data
        // url.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享文件", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/vnd.ms-excel", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.gartanor.xingfenxiaodrp.provider", stream.getAuthority());
        // The file is written under the app's files/download directory, named by the Uri's last
        // path segment.
        File saved = new File(new File(host.getFilesDir(), "download"), stream.getLastPathSegment());
        assertEquals("客户,金额\n", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void backGoesBackInThePageAndLeavesWhenItCannot() {
        NewMainActivity main = startMain();
        // Two history entries make canGoBack true, so back steps the page back once instead of
        // finishing.
        page().pushEntryToHistory(page().getLastLoadedUrl());
        page().pushEntryToHistory("http://127.0.0.1/list.html");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, page().getGoBackInvocations());
        assertFalse(main.isFinishing());
        // Keys other than back return false, so the system still handles them.
        assertFalse("a volume key reaches the system", main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        WebViewActivity screen = startPage(WebViewActivity.class, "公告", "http://127.0.0.1/notice.html");
        // With no history the back key finishes the screen.
        page().setCanGoBack(false);
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("a page that can't go back closes", screen.isFinishing());
    }

    @Test
    public void aCostPageAsksThePageToGoBack() {
        // A url starting with a slash is joined to the base url without the slash, here giving
        // base + "app/drp/#/AttemptList/List?FURL=visit".
        CostMarketActivity screen = startPage(CostMarketActivity.class, "待审费用", "/app/drp/#/AttemptList/List?FURL=visit");
        assertEquals(HttpUtils.getBaseUrl() + "app/drp/#/AttemptList/List?FURL=visit", page().getLastLoadedUrl());
        assertEquals("待审费用", screen.getTitle().toString());

        // On this screen back first asks the page through window.backpage().
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:window.backpage();", lastScript());
        // A non-empty answer becomes the title and the screen stays open.
        page().getLastEvaluatedJavascriptCallback().onReceiveValue("\"费用申请\"");
        assertEquals("费用申请", screen.getTitle().toString());
        assertFalse(screen.isFinishing());

        // An empty answer falls back to native back, and with no history that finishes the screen.
        page().getLastEvaluatedJavascriptCallback().onReceiveValue("");
        assertTrue("an empty answer goes back natively, here out of the screen", screen.isFinishing());
    }

    @Test
    public void aPaidBillOpensItsOrderInThePage() {
        startMain();
        // A YunPayBean posted on EventBus makes the page open that bill, its FGUID passed in
        // quotes to gotoDmsSaleOrderDetail.
        EventBus.getDefault().post(GsonUtils.toBean("{\"FGUID\":\"9c1e-77\"}", YunPayBean.class));
        assertEquals("javascript:window.gotoDmsSaleOrderDetail('9c1e-77')", lastScript());
    }
}
