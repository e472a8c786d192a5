/*
 * One shared instance keeps a single result listener, which must be set before requestUpPhotos.
 * The listener is read when the upload finishes, so setting another listener meanwhile redirects
 * that result. Local photos are sent in one request, and the reply is merged back in the original
 * order.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.app.Activity;

import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 上传照片：已在服务器上的照片(有 FUrl)保留，本地照片上传到 api/Basic/APPUploads，
 * 结果按原顺序合成一个列表回调
 */
public class NewPhotoSelectUp {

    private static final NewPhotoSelectUp instance = new NewPhotoSelectUp();
    private OnSucessORFariListener onSucessORFariListener;

    public static NewPhotoSelectUp getInstance() {
        return instance;
    }

    public void setOnSucessORFariListener(OnSucessORFariListener onSucessORFariListener) {
        this.onSucessORFariListener = onSucessORFariListener;
    }

    /**
     * 本地的、还没上传的照片
     */
    private static boolean isLocal(CustomSelectPhotoBean photo) {
        return StringUtil.isNull(photo.getFUrl()) && StringUtil.isNotNull(photo.getLocalPath());
    }

    public void requestUpPhotos(List<CustomSelectPhotoBean> photos, Activity activity) {
        HashMap<String, Object> files = new LinkedHashMap<>();
        for (CustomSelectPhotoBean photo : photos) {
            if (isLocal(photo)) {
                // Keys run file0, file1 and so on in list order, and the LinkedHashMap keeps that
                // order in the request.
                files.put("file" + files.size(), new File(photo.getLocalPath()));
            }
        }
        if (files.isEmpty()) {
            // With nothing to upload, the original list is reported at once, before this method
            // returns.
            onSucessORFariListener.onResult(photos, true);
            return;
        }
        HttpUtils<NetResponse<List<CustomSelectPhotoBean>>> httpUtils = new HttpUtils<>(activity);
        httpUtils.setParamsFile(files).postUploadFileByParams("api/Basic/APPUploads", new CallBack<NetResponse<List<CustomSelectPhotoBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CustomSelectPhotoBean>> response) {
                List<CustomSelectPhotoBean> result = new ArrayList<>();
                int uploaded = 0;
                // The reply must list uploads in request order: photos [saved A, local B, local C]
                // become [A, reply 0, reply 1]. The photo list must not change during the upload,
                // or isLocal picks other positions.
                for (CustomSelectPhotoBean photo : photos) {
                    if (isLocal(photo)) {
                        result.add(response.FObject.get(uploaded++));
                    } else {
                        result.add(photo);
                    }
                }
                onSucessORFariListener.onResult(result, true);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // Failure reports null with false, so the listener must handle a null list.
                onSucessORFariListener.onResult(null, false);
            }
        });
    }

    public interface OnSucessORFariListener {
        void onResult(List<CustomSelectPhotoBean> photos, boolean isSucess);
    }
}
