/*
 * Builds OkHttp requests from the stored base address plus a path, with parameters collected
 * through chained setters, and sends them asynchronously. Each send method shapes the body its own
 * way: query string, form, JSON of the params, JSON of a set object, or multipart. All of them
 * then pass through execute. execute parses the reply into the type named by the callback
 * subclass's generic argument, checks the server's status flag, and posts the result or failure to
 * the main thread. Builder state belongs to each instance, while the client and handler are
 * shared.
 */
package com.gartanor.iseasoftco.framwork.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求工具：地址为 PreferencesConfig.BASE_URL + 接口路径，返回 JSON 按回调的泛型解析。
 * 请求方法不绑定类的泛型，调用方可以任意给出回调的类型。
 */
public class HttpUtils<T> {

    /**
     * Content type for the two JSON post methods.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    /**
     * One client shared by every instance, so OkHttp can pool connections and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp calls back on background threads, so every outcome of a sent request is posted
     * through this main-looper handler before reaching CallBack.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 后台是否没有配置客户类型
    public static boolean isNoClient = false;

    /**
     * Insertion order is kept, so query, form and multipart fields go out in the order param was
     * called; a repeated key replaces the earlier value in place.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private Object jsonObject;
    /**
     * Replaced wholesale by setParamsFile; it starts empty, so an upload with no files sends only
     * params.
     */
    private Map<String, Object> paramsFile = new LinkedHashMap<>();

    public HttpUtils(Context context) {
    }

    /**
     * Values are turned into text with String.valueOf in get, post and multipart, so a null value
     * becomes the text "null".
     */
    public HttpUtils<T> param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public HttpUtils<T> setJsonObject(Object jsonObject) {
        this.jsonObject = jsonObject;
        return this;
    }

    /**
     * 上传的文件：键为表单字段名，值为 File(其他值按文本字段提交)
     */
    public HttpUtils<T> setParamsFile(HashMap<String, Object> paramsFile) {
        this.paramsFile = paramsFile;
        return this;
    }

    public static String getBaseUrl() {
        String baseUrl = PreferencesConfig.BASE_URL.get();
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public <R> void get(String url, CallBack<R> callBack) {
        // HttpUrl.parse returns null for an address it cannot read rather than throwing, hence the
        // check; this failure is reported on the calling thread.
        HttpUrl httpUrl = HttpUrl.parse(getBaseUrl() + url);
        if (httpUrl == null) {
            callBack.onFailure("请求地址错误:" + getBaseUrl() + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each param becomes one query parameter, and HttpUrl encodes it.
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        execute(new Request.Builder().url(builder.build()), callBack);
    }

    /**
     * 参数以表单提交
     */
    public <R> void post(String url, CallBack<R> callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each param becomes one url-encoded form field.
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        execute(new Request.Builder().url(getBaseUrl() + url).post(body.build()), callBack);
    }

    /**
     * 参数合成 JSON 对象提交
     */
    public <R> void postParmsToJson(String url, CallBack<R> callBack) {
        // The whole params map is serialized as one JSON object.
        execute(new Request.Builder().url(getBaseUrl() + url)
                .post(RequestBody.create(JSON, GsonUtils.toJson(params))), callBack);
    }

    /**
     * setJsonObject 给出的对象以 JSON 提交
     */
    public <R> void postJson(String url, CallBack<R> callBack) {
        // Only jsonObject is sent; anything added through param is ignored here.
        execute(new Request.Builder().url(getBaseUrl() + url)
                .post(RequestBody.create(JSON, GsonUtils.toJson(jsonObject))), callBack);
    }

    /**
     * 参数和 setParamsFile 的文件以 multipart/form-data 提交
     */
    public <R> void postUploadFileByParams(String url, CallBack<R> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        for (Map.Entry<String, Object> entry : paramsFile.entrySet()) {
            // Values that are not Files go in as plain text fields, the same as params.
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                // The part's file name comes from the File. OkHttp reads the content when the
                // request is written, so the file must still exist then.
                body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(OCTET_STREAM, file));
            } else {
                body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        execute(new Request.Builder().url(getBaseUrl() + url).post(body.build()), callBack);
    }

    private <R> void execute(Request.Builder request, CallBack<R> callBack) {
        Request built;
        try {
            built = request.build();
        } catch (IllegalArgumentException e) {
            callBack.onFailure("请求地址错误:" + e.getMessage());
            return;
        }
        client.newCall(built).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection-level failures such as timeouts or no route arrive here and are
                // posted with the exception message.
                mainHandler.post(() -> callBack.onFailure("网络请求失败:" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body becomes "", which Gson parses to null, so the request later fails
                // with the empty-data message.
                String body = response.body() == null ? "" : response.body().string();
                // Any non-2xx code fails with just the HTTP code; the body read above is dropped.
                if (!response.isSuccessful()) {
                    mainHandler.post(() -> callBack.onFailure("服务器错误:" + response.code()));
                    return;
                }
                R result;
                NetResponse<?> status;
                try {
                    // Parses into the callback's generic type; e.g.
                    // CallBack<NetResponse<List<OrgnizaBean>>> yields that full type. If the
                    // result is itself a NetResponse it serves as the status; otherwise the body
                    // is parsed a second time only to read FStatus and FErrorMsg.
                    result = GsonUtils.getGson().fromJson(body, responseType(callBack));
                    status = result instanceof NetResponse ? (NetResponse<?>) result
                            : GsonUtils.getGson().fromJson(body, NetResponse.class);
                } catch (RuntimeException e) {
                    mainHandler.post(() -> callBack.onFailure("数据解析失败"));
                    return;
                }
                // A false FStatus fails with the server's own message.
                if (status == null || !status.FStatus) {
                    String msg = status == null ? "数据为空" : status.FErrorMsg;
                    mainHandler.post(() -> callBack.onFailure(msg));
                    return;
                }
                // Reached only when the status flag is true; the parsed object is delivered as is.
                mainHandler.post(() -> callBack.onSuccess(result));
            }
        });
    }

    /**
     * 回调子类上写明的泛型，即返回数据要解析成的类型
     */
    private static Type responseType(CallBack<?> callBack) {
        // The argument is available only when the callback is a subclass with a concrete type,
        // such as new CallBack<Foo>(){}; if that argument is a type variable, it is returned
        // unchanged.
        Type type = callBack.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        // A callback without a parameterized superclass gets its reply parsed as a raw
        // NetResponse.
        return NetResponse.class;
    }
}
