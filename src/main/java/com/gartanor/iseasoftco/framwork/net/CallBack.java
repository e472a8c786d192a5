/*
 * Base callback for requests: subclasses must handle the parsed success value, and failures show a
 * short toast unless overridden.
 */
package com.gartanor.iseasoftco.framwork.net;

import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 网络请求回调，泛型为返回数据解析成的类型；回调都在主线程
 */
public abstract class CallBack<T> {

    public abstract void onSuccess(T response);

    public void onFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }
}
