/*
 * Wraps Glide for showing images and PictureSelector for taking or picking them. Every picked or
 * shot file goes through compress and the shared CompressHelper, so callers get compressed JPEG
 * paths, or the original path when a file cannot be compressed. Gallery results return through a
 * listener. A camera shot is instead posted as a sticky PhotoCallBackBean whose path carries the
 * caller's uuid. The helper keeps no state, so its single instance can be shared.
 */
package com.gartanor.iseasoftco.plugins.imageload;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.plugins.imageSelect.compressor.CompressHelper;
import com.gartanor.iseasoftco.plugins.videoselect.engine.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载(Glide)与选择(PictureSelector)。选出或拍下的图片经 CompressHelper 压缩后交回。
 */
public class PhotoHelper {

    private static final PhotoHelper instance = new PhotoHelper();

    public static PhotoHelper getInstance() {
        return instance;
    }

    /**
     * 加载网络地址或本地路径的图片
     */
    public void loadUrlOrPath(Context context, String urlOrPath, ImageView imageView) {
        Glide.with(context).load(urlOrPath).into(imageView);
    }

    /**
     * Loads through a File, so the string must be a file-system path, not a URL.
     */
    public void loadLocalPathNoLoading(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new File(path)).into(imageView);
    }

    public void loadUrlOrResIdNoLoading(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 加载中和失败时显示 placeholder
     */
    public void loadUrlOrPathAsBitmap(Activity activity, String urlOrPath, ImageView imageView, int placeholder) {
        // asBitmap makes Glide decode a still Bitmap, so an animated GIF shows only its first
        // frame. Passing the Activity ties the request to that screen's lifecycle.
        Glide.with(activity).asBitmap().load(urlOrPath).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 圆形显示，加载中和失败时显示 placeholder
     */
    public void loadUrlOrPathWithRound(Context context, String urlOrPath, ImageView imageView, int placeholder) {
        Glide.with(context).load(urlOrPath).transform(new CircleCrop()).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 拍一张照片。压缩(按 BaseActivity.isAddWater 加水印)后文件名前加 uuid，
     * 以 EventBus 粘性事件 PhotoCallBackBean 发出，由路径含该 uuid 的接收方取用。
     *
     * @param isFront 是否用前置摄像头
     */
    public void openGalleryForPhoto(Activity activity, String uuid, boolean isFront) {
        // A host that is not a BaseActivity always gets the watermark. A BaseActivity decides
        // through its isAddWater field, which is read once, when the camera opens.
        final boolean addWater = !(activity instanceof BaseActivity) || ((BaseActivity) activity).isAddWater;
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .isCameraAroundState(isFront)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each result is compressed, then renamed inside its compress directory to
                        // uuid_name, so photo.jpg becomes <uuid>_photo.jpg.
                        for (String path : compress(activity, result, addWater)) {
                            File file = new File(path);
                            File named = new File(file.getParent(), uuid + "_" + file.getName());
                            // If the rename fails, the compressed path without the uuid is posted.
                            String photoPath = file.renameTo(named) ? named.getPath() : path;
                            // Sticky, so a receiver that registers after the camera screen closes
                            // still gets the event. EventBus keeps only the latest sticky event
                            // per type, so with several results only the last one remains.
                            EventBus.getDefault().postSticky(new PhotoCallBackBean(true, photoPath));
                        }
                    }

                    // A cancelled shot posts nothing, so the requester hears no result.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 从相册多选，加水印
     */
    public void openGalleryMultiple(Activity activity, OnPhotoMultipleSelectListener listener, int maxCount) {
        // This three-argument form always adds the watermark.
        openGalleryMultiple(activity, listener, maxCount, true);
    }

    public void openGalleryMultiple(Activity activity, OnPhotoMultipleSelectListener listener, int maxCount, boolean isAddWater) {
        openGallery(activity, maxCount, isAddWater, new OnPhotoMultipleSelectAndCancelListener() {
            @Override
            public void OnSelect(List<String> photoPaths) {
                listener.OnSelect(photoPaths);
            }

            // This listener type has no cancel callback, so a cancelled gallery is dropped here.
            @Override
            public void OnDismiss() {
            }
        });
    }

    /**
     * 从相册多选(不加水印)，取消时回调 OnDismiss
     */
    public void openGalleryMultipleAndDismiss(Activity activity, OnPhotoMultipleSelectAndCancelListener listener, int maxCount) {
        // Never adds the watermark, and passes a cancel through to OnDismiss.
        openGallery(activity, maxCount, false, listener);
    }

    private void openGallery(Activity activity, int maxCount, boolean isAddWater, OnPhotoMultipleSelectAndCancelListener listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxCount)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Paths come back one per selected item, in the order PictureSelector
                        // reports them.
                        listener.OnSelect(compress(activity, result, isAddWater));
                    }

                    @Override
                    public void onCancel() {
                        listener.OnDismiss();
                    }
                });
    }

    private static List<String> compress(Context context, List<LocalMedia> result, boolean isAddWater) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : result) {
            // getRealPath is used because CompressHelper reads a File. Compression runs item by
            // item on the thread that calls onResult.
            paths.add(CompressHelper.getDefault(context).compressToFile(new File(media.getRealPath()), isAddWater).getPath());
        }
        return paths;
    }

    public interface OnPhotoMultipleSelectListener {
        void OnSelect(List<String> photoPaths);
    }

    public interface OnPhotoMultipleSelectAndCancelListener {
        void OnSelect(List<String> photoPaths);

        void OnDismiss();
    }
}
