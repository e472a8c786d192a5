package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

/**
 * Stand-in for CameraView's picture (see CameraView here): JPEG bytes, decoded on request; the
 * callback runs on the main thread and gets null when the bytes are no picture.
 */
public class PictureResult {

    private final byte[] data;
    private final Handler handler;

    PictureResult(byte[] data, Handler handler) {
        this.data = data;
        this.handler = handler;
    }

    public byte[] getData() {
        return data;
    }

    public void toBitmap(BitmapCallback callback) {
        Bitmap bitmap = data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        handler.post(() -> callback.onBitmapReady(bitmap));
    }
}
