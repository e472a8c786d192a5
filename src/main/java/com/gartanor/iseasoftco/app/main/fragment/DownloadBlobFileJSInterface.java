/*
 * Two halves of one round trip. getBase64StringFromBlobUrl builds a javascript: URL that the web
 * view runs to fetch the blob and read it as a data URL; the page then calls getBase64FromBlobData
 * on the object registered as "Android". That method splits the data URL into MIME type and
 * payload, decodes the payload into a file named by timestamp under the app's files directory, and
 * passes the path to the listener.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.content.Context;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 网页中 blob 地址的下载：注入的脚本读出 blob 的 Base64 数据(data: 地址)，交给 JS 对象 "Android"
 * 的 getBase64FromBlobData，写成文件后回调文件路径
 */
public class DownloadBlobFileJSInterface {

    private final Context context;
    private DownloadGifSuccessListener listener;

    public DownloadBlobFileJSInterface(Context context) {
        this.context = context;
    }

    public void setDownloadGifSuccessListener(DownloadGifSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * 读取 blob 地址内容并回传 Base64 的脚本
     */
    public static String getBase64StringFromBlobUrl(String blobUrl) {
        // A non-blob URL gets a script that only logs, so callers can load the result without
        // checking first.
        if (!blobUrl.startsWith("blob")) {
            return "javascript: console.log('not a blob url');";
        }
        // Only a 200 response triggers the callback; any other status leaves the page making no
        // call back.
        return "javascript: var xhr = new XMLHttpRequest();"
                + "xhr.open('GET', '" + blobUrl + "', true);"
                + "xhr.responseType = 'blob';"
                + "xhr.onload = function(e) {"
                + "  if (this.status == 200) {"
                + "    var reader = new FileReader();"
                + "    reader.onloadend = function() { Android.getBase64FromBlobData(reader.result); };"
                + "    reader.readAsDataURL(this.response);"
                + "  }"
                + "};"
                + "xhr.send();";
    }

    /**
     * 页面回传的 data:[类型];base64,[数据]，存入应用文件目录的 download 下
     */
    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) {
        int comma = base64Data.indexOf(',');
        // Example: "data:image/png;base64,iVBO" gives MIME image/png, and the payload starts after
        // the first comma. The input must contain ':' before ';' for this substring to work.
        String mime = base64Data.substring(base64Data.indexOf(':') + 1, base64Data.indexOf(';'));
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File dir = new File(context.getFilesDir(), "download");
        dir.mkdirs();
        // Names use seconds resolution; a MIME type with no known extension falls back to xls.
        File file = new File(dir, "download_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())
                + "." + (ext == null ? "xls" : ext));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Malformed Base64 throws IllegalArgumentException, which is caught with write errors,
            // so both end in a toast and no callback.
            out.write(Base64.decode(base64Data.substring(comma + 1), Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            ToastUtils.showShort("文件保存失败");
            return;
        }
        if (listener != null) {
            listener.downloadGifSuccess(file.getAbsolutePath());
        }
    }

    /**
     * Receives the absolute path of the saved file, whatever its type.
     */
    public interface DownloadGifSuccessListener {
        void downloadGifSuccess(String absolutePath);
    }
}
