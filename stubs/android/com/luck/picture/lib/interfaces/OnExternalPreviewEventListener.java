package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Fill for PictureSelector v3.11.1 (served): the app calls onLongPressDownload(LocalMedia), the
 * one-argument form of older releases, which v3.11.1 replaced by (Context, LocalMedia). This copy
 * of the library's interface keeps both; the library's call is handed on to the one-argument form.
 */
public interface OnExternalPreviewEventListener {

    void onPreviewDelete(int position);

    boolean onLongPressDownload(LocalMedia media);

    default boolean onLongPressDownload(Context context, LocalMedia media) {
        return onLongPressDownload(media);
    }
}
