/*
 * A fluent builder for launching the camera screen. Each setter stores one option in a private
 * Intent under the shared key prefix and returns this, and start completes that Intent and
 * launches it. One instance holds one Intent, so take a fresh one from of() for each launch.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.CustomCameraConfig;

/**
 * 启动连拍相机 PictureCountActivity：相机设置以 com.luck.lib.camerax.* 键放入 Intent，
 * 连拍张数、九宫格的 uuid、是否加水印由 PictureCountActivity 读取，其余由相机控件读取。
 */
public class CustomCameraX {

    /**
     * Prefix for every extra key; for example, setCameraCount(9) stores 9 under
     * com.luck.lib.camerax.CameraCount.
     */
    private static final String KEY = "com.luck.lib.camerax.";

    private final Intent intent = new Intent();

    public static CustomCameraX of() {
        return new CustomCameraX();
    }

    public CustomCameraX isAutoRotation(boolean autoRotation) {
        intent.putExtra(KEY + "AutoRotation", autoRotation);
        return this;
    }

    public CustomCameraX setCameraMode(int cameraMode) {
        intent.putExtra(KEY + "CameraMode", cameraMode);
        return this;
    }

    public CustomCameraX isDisplayRecordChangeTime(boolean display) {
        intent.putExtra(KEY + "DisplayRecordChangeTime", display);
        return this;
    }

    public CustomCameraX isManualFocusCameraPreview(boolean manualFocus) {
        intent.putExtra(KEY + "ManualFocus", manualFocus);
        return this;
    }

    public CustomCameraX isZoomCameraPreview(boolean zoom) {
        intent.putExtra(KEY + "ZoomPreview", zoom);
        return this;
    }

    public CustomCameraX setCameraWater(boolean water) {
        intent.putExtra(KEY + "CameraWater", water);
        return this;
    }

    /** 是否用前置摄像头 */
    public CustomCameraX setCameraAroundState(boolean isFront) {
        intent.putExtra(KEY + "CameraAroundState", isFront);
        return this;
    }

    public CustomCameraX setUUID(String uuid) {
        intent.putExtra(KEY + "CameraUUID", uuid);
        return this;
    }

    /** 本次最多拍几张 */
    public CustomCameraX setCameraCount(int count) {
        intent.putExtra(KEY + "CameraCount", count);
        return this;
    }

    public CustomCameraX setImageEngine(CameraImageEngine engine) {
        // Unlike the other setters, this writes a static field of CustomCameraConfig rather than
        // the Intent, so it applies to every later camera launch until it is changed.
        CustomCameraConfig.imageEngine = engine;
        return this;
    }

    /**
     * 照片存到应用的 Pictures 目录；结果由 fragment 的 onActivityResult(requestCode) 接收
     */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        intent.setClass(activity, PictureCountActivity.class);
        // The output directory is always set here at launch, from the activity's app-specific
        // external pictures storage; no setter lets the caller choose it.
        intent.putExtra(KEY + "OutputPathDir", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
        fragment.startActivityForResult(intent, requestCode);
    }
}
