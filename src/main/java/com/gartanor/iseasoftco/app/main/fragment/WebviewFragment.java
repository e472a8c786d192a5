/*
 * Shows an H5 page in a Tencent X5 WebView inside a fragment and links that page to native
 * screens, uploads, location, payments and maps. initView reads the fragment arguments and sets up
 * the title bar. initWebView then sets cookies, settings and clients, and registers JSInterface as
 * "nativeCall" and a blob-download bridge as "Android". Page scripts call JSInterface methods, and
 * native results go back to the page as "javascript:window.xxx(...)" strings run through runJsStr.
 * Photo and payment results arrive later through EventBus subscribers and onActivityResult, and
 * are matched to pending file-chooser callbacks or the uuid and uuidWater tags. onDestroyView
 * destroys the WebView and undoes the EventBus registration made in initView.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.JsonSyntaxException;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientAddActivity;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.client.model.ClientTypeBean;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.main.adapter.ClientFragmentAdapter;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.main.entity.JsToMapBean;
import com.gartanor.iseasoftco.app.main.model.JsAddClientBean;
import com.gartanor.iseasoftco.app.main.model.JsCameraBean;
import com.gartanor.iseasoftco.app.main.model.JsCameraCallBackBean;
import com.gartanor.iseasoftco.app.main.model.JsGetMoneyBean;
import com.gartanor.iseasoftco.app.main.model.YunPayBean;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OrderSendListActivity;
import com.gartanor.iseasoftco.app.order.OrderWxGetMoneyActivity;
import com.gartanor.iseasoftco.app.order.fragment.OrderSendFragment;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.ReportRandMoreNewActivity;
import com.gartanor.iseasoftco.app.report.ui.more.SaleTrendActivity;
import com.gartanor.iseasoftco.app.setting.NewSettingActivity;
import com.gartanor.iseasoftco.app.setting.ScanCodeUpdateActivity;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.app.work.dms.stockquery.DmsStockQueryActivity;
import com.gartanor.iseasoftco.app.work.performance.PerformanceWorkFollowerActivity;
import com.gartanor.iseasoftco.app.work.salemanline.TrackCurPositionActivity;
import com.gartanor.iseasoftco.app.work.task.model.TaskItemBean;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientRecordActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientTaskDetailsAcivity;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientListBean;
import com.gartanor.iseasoftco.framwork.Log.LogLee;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.activity.WebViewActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetWorkState;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.CoordinateConversion;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.FileUtil;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationBaseUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.LocationUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoCallBackBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.gartanor.iseasoftco.plugins.waterMark.WaterMarkUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Uses mActivity and mLoadingView inherited from BaseFragment. Many posted callbacks check webView
 * for null because onDestroyView sets it to null and those callbacks can still run afterwards.
 */
public class WebviewFragment extends BaseFragment {

    @BindView(R.id.ll_top_tabar)
    LinearLayout ll_top_tabar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.fl_no_wifi)
    FrameLayout flNoWifi;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar1;
    /**
     * Address of the page to show, taken from the arguments and replaceable by reloadPage.
     * shouldOverrideUrlLoading also uses its host as the reference: clicked links on the same host
     * stay in this WebView.
     */
    private String url;
    private String mtitle;
    /**
     * Bill GUID saved by startAliMiNiPay. onPaySuccess prefers it to the GUID in the event. It is
     * set to null at the start of each payment and again on a parse failure, so a value from an
     * earlier payment is not reused.
     */
    private String curGuid;
    //Android接口类名.
    private JSInterface nativeCall;
    /**
     * Created when the fragment is constructed, so it posts to that thread's looper. reloadPage
     * uses it for the short delayed second load.
     */
    private Handler handler = new Handler();
    /**
     * Kept as a field so setNetworkMethod can see that a prompt is already showing and not open a
     * second one.
     */
    ConfirmDialogForPhone dialog;
    // 浏览器选择图片录像，js回调相关
    private android.webkit.ValueCallback<Uri[]> mUploadCallBackX5;
    /**
     * Set by onShowFileChooser and holds a multi-URI callback.
     */
    private ValueCallback<Uri[]> mUploadCallBackAboveL;
    /**
     * Set by the older openFileChooser form. It takes a single Uri, so callBackPhoto passes it
     * only the last selected file.
     */
    private ValueCallback<Uri> mUploadCallBack;
    private String mCameraFilePath;
    /**
     * Tag placed into the file name of a camera shot requested through the web file chooser.
     * updataPhotoList matches an incoming photo path against it with contains(). A new value is
     * generated for every capture in showFileChooser.
     */
    private String uuid = UUID.randomUUID().toString();
    /**
     * Same tagging as uuid, but for captures requested by the page through openAppCamera. A
     * matching photo is uploaded in save mode, not handed to a chooser callback.
     */
    private String uuidWater = UUID.randomUUID().toString();

    private String cookie;
    /**
     * When true, the back key first calls the page's window.backpage() and lets the result decide
     * whether to go back natively.
     */
    private boolean isFormCost;
    //js搜索的方法名
    private static String searchMethodName = "goserch";
    private boolean isShowTabar;
    /**
     * 通用顶部标题相关
     */
    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout commonTitleViewLayoutLeftContainer;
    @BindView(R.id.common_title_view_layout_left_back)
    ImageView common_title_view_layout_left_back;
    @BindView(R.id.common_title_view_layout_left_arrow)
    TextView common_title_view_layout_left_arrow;
    @BindView(R.id.common_title_view_layout_title)
    TextView common_title_view_layout_title;
    @BindView(R.id.common_title_view_layout_right_container)
    LinearLayout commonTitleViewLayoutRightContainer;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    /**
     * getArguments() must be non-null and is read for "url", "title", "isFormCost", "isShowTabar"
     * and "cookie". The cookie is read before initWebView because that method writes it into the
     * cookie store before the first load. EventBus registration comes last so subscribers only run
     * once the WebView exists.
     */
    @Override
    public void initView() {
        url = getArguments().getString("url");
        mtitle = getArguments().getString("title");
        isFormCost = getArguments().getBoolean("isFormCost", false);
        isShowTabar = getArguments().getBoolean("isShowTabar", false);
        if (StringUtil.getSafeTxt(url).contains("{")||isShowTabar) {
            ll_top_tabar.setVisibility(View.VISIBLE);
            common_title_view_layout_left_back.setVisibility(View.VISIBLE);
            common_title_view_layout_left_arrow.setVisibility(View.VISIBLE);
            commonTitleViewLayoutLeftContainer.setOnClickListener(v -> webBack());
            TextView tabarTextView = BaseTitleActivity.getTabarTextView(getActivity(), "关闭");
            tabarTextView.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            commonTitleViewLayoutRightContainer.addView(tabarTextView);
        } else {
            //无参数时不显示顶部tabar,有title时只设置标题
            if (StringUtil.isNotNull(mtitle)) {
                // 对标题进行处理
                setTitle(mtitle);
                // The bar is hidden in both branches. Here the title still passes through
                // setTitle, which writes the activity title when the host is a BaseTitleActivity.
                ll_top_tabar.setVisibility(View.GONE);
            } else {
                ll_top_tabar.setVisibility(View.GONE);
            }
        }


        cookie = getArguments().getString("cookie");
        initWebView();
        try {
            // EventBus throws when the same subscriber is registered twice. The catch logs that
            // case instead of failing initView.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads the current url directly. Unlike reloadPage, it does not blank the page first, so
     * reloading the address already shown may not refresh it.
     */
    public void initUrl() {
        if (webView != null)
            webView.loadUrl(url);
    }

    /**
     * A null or empty argument keeps the previous address in the field. The handler null check
     * makes this a no-op if the fragment is in an unusual state.
     */
    public void reloadPage(String url) {
        if (StringUtil.isNotNull(url)) {
            this.url = url;
        }

        if (webView == null)
            return;

        // 如果这个页面url已经在加载过,再次加载不会有刷新的操作,所以这里要加空然后再加载.
        if (handler == null)
            return;
        // The blank load followed by a 10 ms delayed load makes the WebView treat the second
        // request as a new navigation.
        webView.loadUrl("");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        }, 10);
    }

    /**
     * Order matters. The JS interface and the cookie are set before loadUrl, so the first page
     * load can already use nativeCall and sends the cookie. The clients, the chooser hooks and the
     * blob download bridge are attached afterwards and serve later navigations and callbacks.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // nativeCall is kept as a field because updataPhotoList later calls requestImageUpdata on
        // it directly.
        nativeCall = new JSInterface(getActivity());
        webView.addJavascriptInterface(nativeCall, "nativeCall");

        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        //  本地存储API的启用
        settings.setDomStorageEnabled(true);
        // 当全局dubug的时候无缓存
        if (AppApplication.isDebug) {
            // Builds with AppApplication.isDebug set always fetch from the network. Other builds
            // use the standard cache rules.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        // 允许https页面中加载来自http的图片和媒体
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //   是否不从网络上加载图片
        settings.setBlockNetworkImage(false);

        // Session cookies are removed first, then the argument cookie string is set for the page
        // url. getSafeTxt keeps a null url from reaching setCookie. The cookie store is then
        // persisted, with sync on old APIs and flush on newer ones, before the page is requested.
        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        // 对5.0的权限进行处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // 允许第一方Cookie
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();// 移除
        cookieManager.setCookie(StringUtil.getSafeTxt(url), cookie);// 指定要修改cookies的URL
        // 适应5.0及以上的系统
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }


        if (url != null) {
            //加载需要显示的网页
            webView.loadUrl(url);
        } else {
            // With a null url nothing is loaded and only this toast appears. The rest of the setup
            // still runs, so the WebView is configured but empty.
            ToastUtils.showShort("数据出错");
        }

        // With no network, the no-network panel replaces the WebView and a settings prompt opens.
        // onPageFinished runs the same check again after every page.
        if (!NetWorkState.isConn(getActivity())) {
            flNoWifi.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            setNetworkMethod(getActivity());
        } else {
            flNoWifi.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        if (webView.getSettingsExtension() != null) {
            webView.getSettingsExtension().setForcePinchScaleEnabled(true);
        }
        // shouldOverrideUrlLoading always returns true, so the WebView never navigates on its own.
        // Each link is either closed, handed off, dialled, or reloaded explicitly through
        // view.loadUrl. The checks run in a fixed order: close markers, downloads, package
        // updates, the scanned update link, phone links, same host, and finally the system
        // browser.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Either marker string anywhere in the URL finishes the host activity before any
                // other rule is tried.
                if (url.contains("http://backtoapp/?BackToApp") || url.contains("seasoft://close")) {
                    getActivity().finish();
                    return true;
                }

                if (StringUtil.isNotNull(url) && url.contains("download=1")) {
                    openSystemWeb(url);
                } else if (url.contains("aliyuncs.com/SeaDRP_v") && url.endsWith("apk")) {
                    goToUpdata(url);
                    //利用二维码来进行更新APK
                } else if (ScanCodeUpdateActivity.getQrContent().equals(url)) {
                    goToUpdata(ScanCodeUpdateActivity.getQrContent());

                } else if (url.startsWith("tel://")) {
                    SystemUtil.callPhone(mActivity, url.replace("tel://", ""));
                } else if (StringUtil.getSafeTxt(Uri.parse(url).getHost()).equals(Uri.parse(StringUtil.getSafeTxt(WebviewFragment.this.url)).getHost())) {
                    view.loadUrl(url);//本站的url在当前的webview中跳转
                } else {
                    openSystemWeb(url);//其他站点交给系统浏览器,不带nativeCall
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // flNoWifi is null once the views are unbound, and page callbacks can still arrive
                // after that.
                if (flNoWifi != null) {
                    if (!NetWorkState.isConn(getActivity())) {
                        flNoWifi.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        setNetworkMethod(getActivity());
                    } else {
                        flNoWifi.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Load errors produce no UI here. The no-network panel only comes from the
            // connectivity checks.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every page that reaches 100 percent, including same-site navigations, gets the
                // header and footer hiding scripts. Any other progress value shows the bar with
                // that value.
                if (newProgress == 100) {
                    if (mProgressBar1 != null)
                        mProgressBar1.setVisibility(View.GONE);

                    // 隐藏底部视图,隐藏头部视图
                    jsHideBottom();
                    jsHideHead();

                } else {
                    if (mProgressBar1 != null) {
                        mProgressBar1.setVisibility(View.VISIBLE);
                        mProgressBar1.setProgress(newProgress);
                    }
                }
            }
//            获取h5页面的title
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (StringUtil.isNotNull(title))
                    setTitle(title);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.e("console", "[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
                return super.onConsoleMessage(consoleMessage);
            }

            //For LolliPop and above
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallBackAboveL = filePathCallback;
                boolean isCameraEnable = fileChooserParams.isCaptureEnabled();
                boolean modeMutliSelect = fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
                showFileChooser(isCameraEnable, modeMutliSelect);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String captureType) {
                // The older single-URI hook always goes to the camera path.
                mUploadCallBack = uploadMsg;
                showFileChooser(true, false);
            }

        });
        webView.setWebChromeClientExtension(new ProxyWebChromeClientExtension() {
            @Override
            public void openFileChooser(android.webkit.ValueCallback<Uri[]> uploadMsg, String acceptType, String captureType) {
                // In the X5 extension hook the camera branch is always taken, so the multi-select
                // flag passed here has no effect.
                mUploadCallBackX5 = uploadMsg;
                showFileChooser(true, true);
            }
        });

        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        initDownloadBlob();
    }

    /**
     * 处理 blob 格式的文件下载并分享
     */

    private void initDownloadBlob() {
        // Registered under the name "Android", separate from nativeCall. Each download URL is
        // turned into a string by getBase64StringFromBlobUrl and that string is passed to loadUrl.
        // When the interface reports a saved file path, shareFile offers that file to other apps.
        DownloadBlobFileJSInterface dbfjsi = new DownloadBlobFileJSInterface(mActivity);
        webView.addJavascriptInterface(dbfjsi, "Android");
        dbfjsi.setDownloadGifSuccessListener(path -> shareFile(mActivity, path));
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                webView.loadUrl(DownloadBlobFileJSInterface.getBase64StringFromBlobUrl(url)));
    }

    /**
     * 分享文件
     */
    public void shareFile(Context mContext, String path) {
        // A missing file only shows a toast. The MIME type is always the spreadsheet type,
        // whatever the file really contains.
        File file = new File(path);
        if (file.exists()) {
            Intent shareIntent = new Intent();
            // 设置分享行为
            shareIntent.setAction(Intent.ACTION_SEND);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and above a content URI is required. The authority string must match a
                // provider declared in the app manifest, or getUriForFile throws.
                Uri content_url = FileProvider.getUriForFile(mContext, "com.gartanor.xingfenxiaodrp.provider", file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, content_url);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
            // 设置分享内容的类型
            shareIntent.setType("application/vnd.ms-excel");
            // setFlags replaces every flag set before it, including the read grant added above.
            // That is why the read grant is added again on the next line.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //加入权限,相互传递文件
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 页面分享
            mContext.startActivity(Intent.createChooser(shareIntent, "分享文件"));
        } else {
            Toast.makeText(mContext, "分享文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    long exitTime = 0;

    // 打开系统外层浏览器
    private void openSystemWeb(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            mActivity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("无效链接,请联系管理员!");
        }
    }

    /**
     * Camera branch: a new uuid tags the shot, and isAddWater is turned off so chooser photos get
     * no watermark. The result returns later as a PhotoCallBackBean event handled by
     * updataPhotoList. Gallery branch: a selection goes to callBackPhoto, and a dismissal answers
     * the page with an empty result through destoryWbUpCall.
     */
    private void showFileChooser(boolean isCaptureCameraEnable, boolean modeMutliSelect) {
        if (isCaptureCameraEnable) {
            uuid = UUID.randomUUID().toString();
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).isAddWater = false;
            }
            PhotoHelper.getInstance().openGalleryForPhoto(getActivity(), uuid, false);
        } else {
            PhotoHelper.getInstance().openGalleryMultipleAndDismiss(getActivity(), new PhotoHelper.OnPhotoMultipleSelectAndCancelListener() {
                @Override
                public void OnSelect(List<String> photoPaths) {
                    callBackPhoto(photoPaths);
                }

                @Override
                public void OnDismiss() {
                    destoryWbUpCall();
                }
            }, modeMutliSelect ? 9 : 1);
        }
    }

    /**
     * 图片回调
     */
    private void callBackPhoto(final List<String> photoPaths) {
        // Builds one file Uri per path in order. For example, ["/a.jpg","/b.jpg"] gives both Uris
        // to the array callbacks, while the single-Uri callback gets only "/b.jpg". An empty list
        // gives empty arrays and null.
        Uri[] uris = new Uri[photoPaths.size()];
        int i = 0;
        Uri ut = null;
        for (String str : photoPaths) {
            ut = Uri.fromFile(new File(str));
            uris[i] = ut;
            i++;
        }
        // Every pending callback is answered and then set to null, so one selection satisfies
        // whichever chooser entry point is waiting. A second delivery finds nothing left to
        // answer.
        if (mUploadCallBackAboveL != null) { // For 5.0+
            mUploadCallBackAboveL.onReceiveValue(uris);
            mUploadCallBackAboveL = null;
        }
        if (mUploadCallBackX5 != null) { // For 5.0+
            mUploadCallBackX5.onReceiveValue(uris);
            mUploadCallBackX5 = null;
        }
        if (mUploadCallBack != null) { // For < 4.4
            mUploadCallBack.onReceiveValue(ut);
            mUploadCallBack = null;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Any chooser callback still pending when the fragment resumes is answered with an empty
        // result. Later photo events only reach callbacks set after this point.
        destoryWbUpCall();
    }

    /**
     * 取消回调
     */
    private void destoryWbUpCall() {
        // Array callbacks get an empty array and the single-Uri callback gets null. Each of these
        // tells the page the pick produced no file and ends its pending request.
        if (mUploadCallBackAboveL != null) {
            mUploadCallBackAboveL.onReceiveValue(new Uri[]{});
            mUploadCallBackAboveL = null;
        }
        if (mUploadCallBackX5 != null) {
            mUploadCallBackX5.onReceiveValue(new Uri[]{});
            mUploadCallBackX5 = null;
        }
        if (mUploadCallBack != null) { // For < 4.4
            mUploadCallBack.onReceiveValue(null);
            mUploadCallBack = null;
        }

    }

    /**
     * 更新APK
     */
    private void goToUpdata(String url) {
        // Only a "yes" in the dialog opens the link in an external viewer. Exceptions thrown while
        // showing the dialog are logged and ignored.
        try {
            DialogWithYesOrNoUtils.getInstance().showDialog(getActivity(), "提示", "是否前往浏览器手动更新?", isSure -> {
                if (isSure) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setNetworkMethod(final Context context) {

        // Returns early while a prompt is already showing, so repeated offline checks in
        // onPageFinished do not stack dialogs.
        if (dialog != null && dialog.isShowing())
            return;
        // 通过自定义对话框的方式实现跳转到设置网络连接的界面
        dialog = new ConfirmDialogForPhone(context, "网络不可用,是否进行设置?", 2);
        dialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {

            @Override
            public void onConfirm() {
                Intent intent = null;
                // 判断手机系统的版本 即API大于10 就是3.0或以上版本
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    intent = new Intent("android.settings.WIRELESS_SETTINGS");
                } else {
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction("android.intent.action.VIEW");
                }
                context.startActivity(intent);
            }
        });
        dialog.show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (isFormCost) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript("javascript:window.backpage();", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                LogLee.d("调用js返回值--" + value);
                                if (StringUtil.isNotNull(value)) {


                                    value = value.replace("\"", "");
                                    String title = "";
                                    try {
                                        title = new JSONTokener(value).nextValue().toString();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    setTitle(title);
                                } else {
                                    webBack();
                                }
                            }
                        });
                    } else {
                        // Below API 19 there is no return value, so the title update and the
                        // webBack fallback never happen in this path.
                        webView.loadUrl("javascript:window.backpage();");
                        LogLee.d("Prompt请求:mandaobridge.getParams('!" + "javascript:window.backpage();" + "')");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                webBack();
            }
        }
        return true;
    }

    /**
     * 设置title
     *
     * @param title
     */
    @Override
    protected void setTitle(String title) {
        if (getActivity() instanceof BaseTitleActivity) {
            getActivity().setTitle(title);
        } else {
            common_title_view_layout_title.setText(title);
        }
    }

    /**
     * 能返回上一页则返回,不能返回时退出
     *
     * @return
     */
    public boolean webBack() {
        if (webView.canGoBack()) {
            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            if (webBackForwardList.getCurrentIndex() > 0
                    && !webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1).getUrl().contains("s.click.taobao.com")) {
                webView.goBack();
                return true;
            }
        } else {
            getActivity().finish();
        }
        return false;
    }


    @Override
    public void onDestroyView() {


        if (webView != null) {
            // Teardown order: blank the page, clear the caches including the disk cache and the
            // history, detach from the parent, then destroy. Setting webView to null afterwards
            // makes the posted callbacks skip their work.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearCache(true);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        try {
            // Pairs with the registration in initView. A failure, for example when registration
            // never happened, is only logged.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    // 隐藏头部视图
    private void jsHideHead() {
        if (webView != null)
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Hides the element with id "header" and shifts the body up by 2.5rem. On a
                    // page without that element the script throws inside the page and only this
                    // snippet is affected.
                    runJsStr("javascript:function hideHeader(){document.getElementById(\"header\").style.display = \"none\";document.body.style.marginTop = \"-2.5rem\";}hideHeader();");
                }
            });
    }

    /**
     * Js返回界面
     */
    private void jsBack() {
        if (webView != null)
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Runs the page's window.backpage() through runJsStr. Any non-empty return
                    // value therefore becomes the activity title.
                    runJsStr("javascript:window.backpage();");
                }
            });
    }

    /**
     * 注入js函数监听
     */
    private void jsChangeTitle() {

        if (webView != null)
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Returns the inner HTML of the first element with class "bt". runJsStr then
                    // sets it as the title. For example, <div class="bt">Home</div> gives the
                    // title "Home".
                    String call = "javascript:function getTitle(){return document.getElementsByClassName(\"bt\")[0].innerHTML;}getTitle();";
                    runJsStr(call);
                }
            });


    }

    /**
     * 底部tabar
     */
    private void jsHideBottom() {
        if (webView != null)
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Hides only the first element with class "footer".
                    runJsStr("javascript:function hideFooter(){document.getElementsByClassName(\"footer\")[0].style.display = \"none\"} hideFooter();");
                }
            });

    }

    /**
     * js调用方法，打开搜索框
     */
    public void jsSelectData() {
        if (webView != null)
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Builds the call from searchMethodName. With the default, it runs
                    // "javascript:goserch();".
                    String call = "javascript:" + searchMethodName + "();";
                    runJsStr(call);
                }
            });

    }

    /**
     * On API 19 and above, any non-empty return value is treated as a title: quotes are removed,
     * the value is parsed with JSONTokener and set as the activity title. A parse failure only
     * logs. Below API 19 the script text is wrapped in a call to the page's mandaobridge.getParams
     * and no result comes back.
     */
    private void runJsStr(String call) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(call, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogLee.d("调用js返回值--" + value);
                        if (StringUtil.isNotNull(value)) {

                            value = value.replace("\"", "");
                            String title = "";
                            try {
                                title = new JSONTokener(value).nextValue().toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                            getActivity().setTitle(title);

                        }
                    }
                });
            } else {

                webView.loadUrl("javascript:mandaobridge.getParams('!" + call + "')");
                LogLee.d("Prompt请求:mandaobridge.getParams('!" + call + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 定义js调用Android接口的内部类
     */
    private class JSInterface {

        /**
         * The activity passed in at initWebView time. startCamera only opens the gallery when it
         * is a BaseActivity.
         */
        private Context context;

        public JSInterface(Context context) {
            this.context = context;
        }

        // 设置搜索方法名
        @JavascriptInterface
        public void setSearchMethodName(String method) {
            // Writes the static field, so the new name applies to every WebviewFragment, not only
            // this page.
            searchMethodName = method;
        }

        // 关闭当前界面
        @JavascriptInterface
        public void closeCurrActivity() {
            // Skipped silently if the WebView is already torn down.
            if (webView != null)
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().finish();
                    }
                });

        }

        @JavascriptInterface
        public void setTitle(final String title) {
            // Applied only when the host is not NewMainActivity or its currTab is 0. For example,
            // a main activity showing tab 2 ignores the call. It writes the activity title
            // directly, not the fragment's setTitle.
            if (StringUtil.isNotNull(title) && (!(getActivity() instanceof NewMainActivity) || ((NewMainActivity) getActivity()).currTab ==0)) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().setTitle(title);
                    }
                });
            }

        }

        @JavascriptInterface
        public void startScan() {
            // Without camera permission it only asks for it, with request code 60, and returns, so
            // the page must call startScan again afterwards. A scan started here returns through
            // request 11 in onActivityResult and is sent to window.setScan.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 60);
                return;
            }
            Intent intent = new Intent(getActivity(), ScanActivity.class);
            startActivityForResult(intent, 11);
        }

        @JavascriptInterface
        public void startCamera(String data) {

            // The data string is the number of pictures to pick. "3" picks up to 3, and a
            // non-numeric value such as "abc" keeps the default of 1. Selected files are uploaded
            // with save set to false, which answers window.setCamera.
            int count = 1;
            try {
                count = Integer.valueOf(data);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if (context instanceof BaseActivity) {
                PhotoHelper.getInstance().openGalleryMultiple((Activity) context, photoPaths -> requestImageUpdata(photoPaths, false), count);
            }

        }

        public void requestImageUpdata(List<String> photoPaths, boolean save) {
            // Files are keyed by file name in selection order, so two files with the same name
            // keep only the later one in the upload map. waitFile still keeps both, in order.
            HashMap<String, Object> params = new LinkedHashMap<>();
            List<File> waitFile = new ArrayList<>();
            for (String path : photoPaths) {
                File file = new File(path);
                waitFile.add(file);
                params.put(file.getName(), file);
            }
            // The loading view shown here is dismissed in both the success and the failure
            // callback.
            mLoadingView.show("上传中,请稍后!");
            HttpUtils httpUtils = new HttpUtils(context);
            httpUtils.setParamsFile(params);
            httpUtils.postUploadFileByParams("api/Basic/APPUploads", new CallBack<NetResponse<List<CustomSelectPhotoBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<CustomSelectPhotoBean>> response) {
                    mLoadingView.dismiss();
                    if (webView != null)
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                String call;
                                if (!save) {
                                    // Non-save mode sends the page the comma-joined URL string
                                    // from listToUrlString as is.
                                    call = "javascript:window.setCamera('" + CustomSelectPhotoBean.listToUrlString(response.FObject) + "');";
                                } else {
                                    List<JsCameraCallBackBean> callBackBeans = new ArrayList<>();
                                    // Save mode splits the URL string on commas and pairs the i-th
                                    // URL with the i-th selected file by position. This assumes
                                    // the server returns one URL per file, in the same order.
                                    String[] result = CustomSelectPhotoBean.listToUrlString(response.FObject).split(",");
                                    int i = 0;
                                    for (String url : result) {
                                        File waitJs = waitFile.get(i);
                                        String fileSize = FileUtil.formatFileSize(waitJs.length());
                                        String suffix = FileUtil.getFileType(url);
                                        JsCameraCallBackBean callBackBean = new JsCameraCallBackBean();
                                        callBackBean.setName(waitJs.getName().replaceAll(suffix, ""));
                                        callBackBean.setUrl(url);
                                        callBackBean.setSize(fileSize);
                                        callBackBean.setType(suffix);
                                        callBackBean.setBase64("");
                                        callBackBeans.add(callBackBean);
                                        i++;
                                    }
                                    // "/" characters in the JSON are written as "\/" before it
                                    // goes inside the single-quoted call. For example, "a/b"
                                    // becomes "a\/b". The watermark text is cleared after each
                                    // save-mode upload.
                                    call = "javascript:window.setAppCamera('" + GsonUtils.toJson(callBackBeans).replaceAll("\\/", "\\\\/") + "');";
                                    WaterMarkUtils.clearWaterContent();
                                }
                                runJsStr(call);
                            }
                        });
                }

                @Override
                public void onFailure(String msg) {
                    mLoadingView.dismiss();
                    ToastUtils.showShort("上传失败");
                }
            });

        }

        @JavascriptInterface
        public void startWeiXinMiNiPay(String data) {
            try {
                YunPayBean yunPayBean = GsonUtils.toBean(data, YunPayBean.class);
                launchMiniProgram(yunPayBean);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("支付宝支付参数错误,请联系后台管理人员修复!");
            }

        }

        @JavascriptInterface
        public void openCustDetail(String data) {
            try {
                ClientBeanNew.ListBean clientBean = GsonUtils.toBean(data, ClientBeanNew.ListBean.class);
                Intent intent = new Intent(getActivity(), ClientDetailNewActivity.class);
                try {
                    intent.putExtra("cid", clientBean.getFID() + "");
                    intent.putExtra("data", clientBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("点击表项时发生错误");
                    return;
                }
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }

        }

        @JavascriptInterface
        public void openVistDetail(String data) {
            try {
                TaskItemBean taskItemBean = GsonUtils.toBean(data, TaskItemBean.class);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestVisitDetailsData(taskItemBean.getFID());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }

        }

        @JavascriptInterface
        public void openVistList(String data) {
            Intent intent = new Intent(mActivity, VisitClientRecordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }

        @JavascriptInterface
        public void openVistPlanList(String data) {
            context.startActivity(new Intent(context, VisitClientActivity.class));
        }

        @JavascriptInterface
        public void openVistCust(String data) {
            try {
                final TaskItemBean taskItemBean = GsonUtils.toBean(data, TaskItemBean.class);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestClientForId(taskItemBean.getFID(), 1);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }

        }

        @JavascriptInterface
        public void openAddOrder(String data) {
            try {
                final TaskItemBean taskItemBean = GsonUtils.toBean(data, TaskItemBean.class);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestClientForId(taskItemBean.getFID(), 2);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }
        }

        @JavascriptInterface
        public void mapNavigation(String data) {
            try {
                final JsToMapBean mapBean = GsonUtils.toBean(data, JsToMapBean.class);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goMap(mapBean.getToLatitude(), mapBean.getToLongitude(), mapBean.getToLocationName());
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }
        }

        @JavascriptInterface
        public void openAppCamera(String data) {
            try {
                JsCameraBean jsCameraBean = GsonUtils.toBean(data, JsCameraBean.class);
                goToAppCreamOpen(jsCameraBean);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }
        }

        /**
         * 关闭二级视图,切换到第一视图进行显示
         */
        @JavascriptInterface
        public void goToFirstFloor(String s) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() instanceof NewMainActivity) {
                        ((NewMainActivity) getActivity()).closeTwoView();
                    }
                }
            });

        }

        @JavascriptInterface
        public void goToFirstFloor() {
            goToFirstFloor("");
        }

        /**
         * 启动微信小程序
         */
        private void launchMiniProgram(YunPayBean yunPayBean) {
            // The app id and the mini-program user name are fixed strings. The path carries three
            // values with %s and no URL encoding. For example, FGUID "g1", FAmount "9.5", FBillNo
            // "B1" give "pages/appinfo/appinfo?FGUID=g1&FAmount=9.5&FBillNo=B1".
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 小程序原始ID
            req.path = String.format("pages/appinfo/appinfo?FGUID=%s&FAmount=%s&FBillNo=%s",
                    yunPayBean.getFGUID(), yunPayBean.getFAmount(), yunPayBean.getFBillNo());//拉起小程序页面的可带参路径
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版

            api.sendReq(req);
        }

        @JavascriptInterface
        public void startAliMiNiPay(String data) {
            try {
                // 每次调用支付宝则重新赋值
                curGuid = null;
                YunPayBean yunPayBean = GsonUtils.toBean(data, YunPayBean.class);
                curGuid = yunPayBean.getFBillGuid();
                UnifyPayRequest request = new UnifyPayRequest();
                request.payChannel = "04";
                request.payData = yunPayBean.getFPayRequest();
                UnifyPayPlugin.getInstance(getActivity()).sendPayRequest(request);
            } catch (Exception e) {
                e.printStackTrace();
                curGuid = null;
                ToastUtils.showShort("支付宝支付参数错误,请联系后台管理人员修复!");
            }

        }

        @JavascriptInterface
        public void openTelPhone(String data) {
            try {
                YunPayBean jsPhoneBean = GsonUtils.toBean(data, YunPayBean.class);
                SystemUtil.callPhone(mActivity, jsPhoneBean.getPhone());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("支付宝支付参数错误,请联系后台管理人员修复!");
            }
        }

        @JavascriptInterface
        public void addNewCust(String data) {
            try {
                final JsAddClientBean addClientBean = GsonUtils.toBean(data, JsAddClientBean.class);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showClientTypeDialog(addClientBean);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }
        }

        @JavascriptInterface
        public void startDrpPay(String data) {
            try {
                JsGetMoneyBean getMoneyBean = GsonUtils.toBean(data, JsGetMoneyBean.class);
                // Gives pay type 2 only when the pay name is exactly "银联收款", and 4 for any other
                // name. The fifth argument is passed as an empty string and the last as "0.0".
                int payType = "银联收款".equals(getMoneyBean.getPayName()) ? 2 : 4;
                OrderWxGetMoneyActivity.start(mActivity, payType, getMoneyBean.getFGUID(), getMoneyBean.getFBillNo(), "", getMoneyBean.getFCustomerName(), "0.0");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }
        }

        @JavascriptInterface
        public void goVisitPerformance(String data) {
            try {
                mActivity.startActivity(new Intent(mActivity, PerformanceWorkFollowerActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }
        }

        @JavascriptInterface
        public void govisitTrackManager(String data) {
            try {
                mActivity.startActivity(new Intent(mActivity, TrackCurPositionActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }
        }

        @JavascriptInterface
        public void goSetPage(String data) {
            try {
                NewSettingActivity.start(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
            }
        }

        @JavascriptInterface
        public void openNewWeb(String data) {
            Map<String, Object> maps;
            try {
                maps = GsonUtils.getGson().fromJson(data, HashMap.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
                return;
            }
            Double openOut = (Double) maps.get("openOut");
            String url = (String) maps.get("url");
            String title = (String) maps.get("title");

            if (openOut == 0) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                mActivity.startActivity(intent);
            } else {
                openOutWeb(url);
            }
        }

        @JavascriptInterface
        public void goStockSearchList(String data) {
            //跳转到库存查询列表界面
            Map<String, Object> maps;
            try {
                maps = GsonUtils.getGson().fromJson(data, HashMap.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
                return;
            }
            Double type = (Double) maps.get("type");

            if (1 == type) {
                context.startActivity(new Intent(context, CarSalesVehicleInventoryActivity.class));
            } else {
                DmsStockQueryActivity.start(context);
            }

        }

        @JavascriptInterface
        public void goTerminalOrderAdd(String data) {
            //跳转到终端订货添加界面
            Intent intent = new Intent(getActivity(), ClientStockBuyActivity.class);
            intent.putExtra("title", "新增终端订单");
            intent.putExtra("type", 1);
            startActivity(intent);

        }

        @JavascriptInterface
        public void goTerminalOrderList(String data) {
            //跳转到终端订货列表
            OrderSendListActivity.start(mActivity);

        }

        @JavascriptInterface
        public void refreshCallBack(String data) {
            //标记订单列表需刷新并关闭当前界面
            OrderSendFragment.update = true;
            closeCurrActivity();

        }

        @JavascriptInterface
        public void goTerminalSales(String data) {
            //跳转到终端销售界面 {"type":2,"dateType" : 0}
            Map<String, Object> maps;
            try {
                maps = GsonUtils.getGson().fromJson(data, HashMap.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ToastUtils.showShort("参数错误,请联系后台管理人员修复!");
                return;
            }
            Double type = (Double) maps.get("type");
            Double custType = (Double) maps.get("custType");
            boolean isProfit = true;
            if (custType == null || 0 == custType) {
                isProfit = true;
            } else {
                isProfit = false;
            }

            StartAndEndTimeBean timeBea = DateUtil.getStartAndEndTimeForType((int) FloatUtils.toFloat(maps.get("dateType")));


            if (type == 0) {
                goToRandActivity(timeBea.getTitle(), "888000003", timeBea, isProfit);
            } else if (type == 1) {
                goToRandActivity(timeBea.getTitle(), "888000005", timeBea, isProfit);
            } else if (type == 2) {
                goToRandActivity(timeBea.getTitle(), "888000004", timeBea, isProfit);
            } else if (type == 3) {
                goToRandActivity(timeBea.getTitle(), "888000006", timeBea, isProfit);
            } else if (type == 4) {
                goToRandActivity(timeBea.getTitle(), "888000010", timeBea, isProfit);
            } else {
                Intent intent = new Intent(mActivity, SaleTrendActivity.class);
                intent.putExtra("isProfit", isProfit);
                mActivity.startActivity(intent);
                return;
            }

        }


        /**
         * Starts ReportRandMoreNewActivity with the time range bean, its title, the report ID, and
         * the isFirst, isProfit and isNewReport extras.
         */
        private void goToRandActivity(String title, String id, StartAndEndTimeBean timeBea, boolean isProfit) {
            Intent intent = new Intent(mActivity, ReportRandMoreNewActivity.class);
            //数据bean
            intent.putExtra("startAndEndTimeBean", timeBea);
            //时间类型title
            intent.putExtra("timeTitle", title);
            intent.putExtra("reportID", id);
            //第一次进入报表查询界面
            intent.putExtra("isFirst", true);
            //利润销售权限判断
            intent.putExtra("isProfit", isProfit);
            intent.putExtra("isNewReport", true);
            mActivity.startActivity(intent);

        }


        @JavascriptInterface
        public void openOutWeb(String url) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    mActivity.startActivity(intent);
                }
            });

        }


        @JavascriptInterface
        public void getAppLocation(String data) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    LocationUtil.getInstance(getActivity()).requestLocNoErrorCall(getmLoadingView(), true, new LocationBaseUtils.OnNoErrorLocationListener() {
                        @Override
                        public void locEnd(LocationInfoBean locationData) {
                            // A coordinate of 0 or Double.MIN_VALUE counts as a failed fix. The
                            // toast then shows the error info and the page receives nothing.
                            if (locationData.getLng() == 0 || locationData.getLat() == 0 || locationData.getLng() == Double.MIN_VALUE || locationData.getLat() == Double.MIN_VALUE) {
                                ToastUtils.showShort("定位失败,错误原因:" + locationData.getErrorInfo());
                                return;
                            }

                            // Every value is sent as a string. City, Province and District are
                            // added only when an address object exists. For example, the page gets
                            // window.setAppLocation('{"Lat":"31.2","Lng":"121.4","Location":"..."}').
                            Map<String, String> param = new HashMap<>();
                            param.put("Lat", locationData.getLat() + "");
                            param.put("Lng", locationData.getLng() + "");
                            param.put("Location", locationData.getLocationDescribe() + "");

                            if (null != locationData && null != locationData.getAddress()) {
                                param.put("City", locationData.getAddress().getCity() + "");
                                param.put("Province", locationData.getAddress().getProvince() + "");
                                param.put("District", locationData.getAddress().getDistrict() + "");
                            }

                            if (webView != null)
                                webView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        String call = "javascript:window.setAppLocation('" + GsonUtils.getGson().toJson(param) + "');";
                                        runJsStr(call);
                                    }
                                });
                        }
                    });


                }
            });

        }


        /**
         * 按js参数拍照或从相册选图,并上传
         */
        private void goToAppCreamOpen(JsCameraBean jsBean) {
            // With a watermark, the text is set from the page title before capture or pick, and
            // requestImageUpdata clears it after the save-mode upload. A capture is tagged with a
            // new uuidWater, and isAddWater follows the page's flag. The photo returns through
            // updataPhotoList. A gallery pick uses the page's max count and uploads in save mode
            // directly.
            if (jsBean.isWatermark()) {
                WaterMarkUtils.setWaterContent(StringUtil.getSafeTxt(jsBean.getTitle()), null);
            }
            if (jsBean.isCapture()) {
                uuidWater = UUID.randomUUID().toString();
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).isAddWater = jsBean.isWatermark();
                }
                PhotoHelper.getInstance().openGalleryForPhoto(getActivity(), uuidWater, false);
            } else {
                PhotoHelper.getInstance().openGalleryMultiple(getActivity(),
                        photoPaths -> requestImageUpdata(photoPaths, true), jsBean.getMaxCount(), jsBean.isWatermark());
            }

        }
    }


    /**
     * Despite their names, mStartLat and mStartLon are the destination passed from mapNavigation.
     * The first intent uses those coordinates as given. The second converts them with
     * CoordinateConversion.bd_google_encrypt. Whichever package is installed first, in the checked
     * order, is launched. If neither is installed, a toast appears.
     */
    private void goMap(Double mStartLat, Double mStartLon, String address) {
        try {
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "origin=" +
                    "&destination=name" + address + "|latlng:" + mStartLat + "," + mStartLon +   //终点
                    "&mode=driving&" +          //导航路线方式
                    "region=" + address +
                    "&src=yourCompanyName|yourAppName" +
                    "#Intent;" +
                    "scheme=bdapp;" +
                    "package=com.baidu.BaiduMap;" +
                    "end");

            Intent intent2 = null;
            try {
                intent2 = Intent.getIntent("androidamap://navi?sourceApplication=示例应用" + "&" + "poiname=&lat="
                        + CoordinateConversion.bd_google_encrypt(mStartLat, mStartLon).getLat() +
                        "&lon=" + CoordinateConversion.bd_google_encrypt(mStartLat, mStartLon).getLng() + "&dev=0");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            intent2.setPackage("com.autonavi.minimap");
            if (SystemInfoUtils.isAvilible(mActivity, "com.baidu.BaiduMap"))//传入指定应用包名
                startActivity(intent); //启动调用
            else if (SystemInfoUtils.isAvilible(mActivity, "com.autonavi.minimap")) {

                startActivity(intent2);
            } else {
                ToastUtils.showShort("您未安装地图，不能进行导航！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("导航调起失败");
        }
    }

    /**
     * Runs on the main thread. The page is asked to open the order for curGuid when one is set,
     * and otherwise for the GUID carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(YunPayBean yunPayBean) {
        if (webView == null || yunPayBean == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                String call = "javascript:window.gotoDmsSaleOrderDetail('" + (StringUtil.isNotNull(curGuid) ? curGuid : yunPayBean.getFGUID()) + "')";
                runJsStr(call);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataPhotoList(PhotoCallBackBean back) {
        if (back.isSuccess() && back.getPhotoPath().contains(uuid)) {
            List<String> photo = new ArrayList<>();
            photo.add(back.getPhotoPath());
            callBackPhoto(photo);
        } else if (back.isSuccess() && back.getPhotoPath().contains(uuidWater)) {
            List<String> photo = new ArrayList<>();
            photo.add(back.getPhotoPath());
            nativeCall.requestImageUpdata(photo, true);
        }
    }


    /**
     * Asks for page 1 with page size 1, filtered by ID, and uses only the first customer. Mode 1
     * clears FSaleOrderUrl before opening a visit. Any other mode opens the order-add screen. An
     * empty list shows a toast.
     */
    private void requestClientForId(String FID, final int type) {
        mLoadingView.show("获取数据中，请稍后！");

        HttpUtils<ClientBeanNew> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("pageIndex", "1").param("pageSize", "1")
                .param("ID", FID)
                .post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientBeanNew> response) {
                        mLoadingView.dismiss();
                        List<ClientBeanNew.ListBean> dataList = response.FObject.getList();
                        if (StringUtil.isNotNull(dataList)) {
                            ClientFragmentAdapter adapter = new ClientFragmentAdapter(mActivity);
                            // 1表示拜访,2表示新增订单
                            if (type == 1) {
                                ClientBeanNew.ListBean bean = dataList.get(0);
                                bean.setFSaleOrderUrl("");
                                adapter.goToVisitActivity(bean);
                            } else {
                                adapter.goToClientOrderAddActivity(dataList.get(0));
                            }
                        } else {
                            ToastUtils.showShort("获取客户信息失败");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Asks for one visit record by CustID with IsQuerySaleOrer set to 0 and opens the details of
     * the first record. An empty list shows a toast.
     */
    private void requestVisitDetailsData(String FID) {
        mLoadingView.show("获取数据中，请稍后！");
        HttpUtils<VisitClientListBean> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("pageIndex", "1").param("pageSize", "1")
                .param("CustID", FID)
                .param("IsQuerySaleOrer", 0)
                .post("api/Sfa/GetAppVisitRecordList", new CallBack<NetResponse<VisitClientListBean>>() {
                    @Override
                    public void onSuccess(NetResponse<VisitClientListBean> response) {
                        mLoadingView.dismiss();
                        List<VisitClientListBean.ListBean> dataList = response.FObject.getList();
                        if (StringUtil.isNotNull(dataList)) {
                            Intent intent = new Intent(mActivity, VisitClientTaskDetailsAcivity.class);
                            intent.putExtra("ListBean", dataList.get(0));
                            mActivity.startActivity(intent);
                        } else {
                            ToastUtils.showShort("获取拜访详情失败");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mLoadingView.dismiss();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanned code is JSON-encoded by Gson, so quotes and backslashes are escaped. For
        // example, code abc produces window.setScan("abc"). This branch does not return, so the
        // 2441 check and super still run.
        if (requestCode == 11 && resultCode == ScanActivity.RESULT_SCAN) {
            // 回调的二维码信息
            String code = data.getStringExtra("code");
            if (webView != null)
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        String call = "javascript:window.setScan(" + GsonUtils.toJson(code) + ")";
                        runJsStr(call);
                    }
                });
        }
        // Request 2441 answers mUploadCallBackAboveL with the returned data Uri, or with an empty
        // array when the result was not OK or carried no Uri. It returns before super is called.
        if (requestCode == 2441) {
            if (mUploadCallBackAboveL == null) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }

            if (result != null) {
                mUploadCallBackAboveL.onReceiveValue(new Uri[]{result});
            } else {
                mUploadCallBackAboveL.onReceiveValue(new Uri[]{});
            }
            mUploadCallBackAboveL = null;
            clearUploadMessage();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Answers a still-pending multi-URI callback with null and clears it.
     */
    private void clearUploadMessage() {
        if (mUploadCallBackAboveL != null) {
            mUploadCallBackAboveL.onReceiveValue(null);
            mUploadCallBackAboveL = null;
        }

    }


    /**
     * 加载客户类型,选择后跳转到新增客户界面
     *
     * @param addClientBean
     */
    private void showClientTypeDialog(final JsAddClientBean addClientBean) {
        mLoadingView.show("加载客户类型中,请稍后!");
        new HttpUtils<List<ClientTypeBean>>(getActivity())
                .get("api/Customer/GetCustomerType", new CallBack<NetResponse<List<ClientTypeBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ClientTypeBean>> response) {
                        if (common_title_view_layout_title == null)
                            return;

                        mLoadingView.dismiss();
                        List<String> datas = new ArrayList<>();
                        List<String> ids = new ArrayList<>();
                        ClientFragment.filterClientTypeForType(response.FObject, 1);
                        if (StringUtil.isNotNull(response.FObject)) {
                            for (ClientTypeBean bean : response.FObject) {
                                datas.add(bean.getFCustTypeName());
                                ids.add(bean.getFCustTypeID() + "");
                            }

                            DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, datas, ids, new DialogWithListForSearchUtils.EditDialogCallBack() {
                                @Override
                                public void exectEvent(String fItemName, String fItemId) {

                                    // The PoiItem snippet joins district, street and user name
                                    // with no separators. For example, "A区", "B路", "Shop" give
                                    // "A区B路Shop". The chosen type id is converted with
                                    // FloatUtils.toInt and passed with the type name to
                                    // ClientAddActivity.
                                    String address = String.format("%s%s%s", StringUtil.getSafeTxt(addClientBean.getDistrict()), StringUtil.getSafeTxt(addClientBean.getStreet()),
                                            StringUtil.getSafeTxt(addClientBean.getUserName()));
                                    PoiItem nearPoiItem = new PoiItem("1", new LatLonPoint(addClientBean.getLatitude(), addClientBean.getLongitude()),
                                            addClientBean.getUserName(), address);
                                    nearPoiItem.setAdName(addClientBean.getDistrict());
                                    nearPoiItem.setProvinceName(addClientBean.getProvince());
                                    nearPoiItem.setCityName(addClientBean.getCity());
                                    String clientType = StringUtil.getSafeTxt(fItemName);
                                    Intent intent = new Intent(mActivity, ClientAddActivity.class);
                                    intent.putExtra("newCreate", nearPoiItem);
                                    intent.putExtra("typeId", FloatUtils.toInt(fItemId));
                                    intent.putExtra("typeName", clientType);
                                    mActivity.startActivity(intent);

                                }
                            });

                        } else {
                            ToastUtils.showShort("暂无可用的选择项");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mLoadingView.dismiss();
                    }
                });

    }
}
