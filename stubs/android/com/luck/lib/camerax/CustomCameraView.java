package com.luck.lib.camerax;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.luck.lib.camerax.listener.CameraListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.ImageCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for CustomCameraView of the app's own fork of PictureSelector's camerax module, which no
 * registry serves in that form. A camera is a device: this one shows a plain black preview, and
 * each shot writes a plain solid JPEG into the output folder the caller's Intent names
 * ("com.luck.lib.camerax.OutputPathDir", else the app's Pictures folder).
 */
public class CustomCameraView extends FrameLayout {

    private final ImageView previewImage;
    private File outputDir;
    private String lastImage;
    private boolean customButtonMode;
    private CameraListener cameraListener;
    private ImageCallbackListener imageCallbackListener;

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        previewImage = new ImageView(context);
        addView(previewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCameraConfig(Intent intent) {
        String dir = intent.getStringExtra("com.luck.lib.camerax.OutputPathDir");
        outputDir = dir != null ? new File(dir) : getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setImageCallbackListener(ImageCallbackListener imageCallbackListener) {
        this.imageCallbackListener = imageCallbackListener;
    }

    /** The stand-in has no close button of its own, so this listener is never called. */
    public void setOnCancelClickListener(ClickListener clickListener) {
    }

    /** The caller's own shutter takes the shots: each one is handed to the image callback. */
    public void setCustomButtonMode() {
        customButtonMode = true;
    }

    /** One shot: a solid picture written to the output folder. */
    public void takePic() {
        if (outputDir == null) {
            outputDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        File file = new File(outputDir, "CAMERA_" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + ".jpg");
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(90, 120, 150));
        try {
            outputDir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            if (cameraListener != null) {
                cameraListener.onError(-1, "拍照失败:" + e.getMessage(), e);
            }
            return;
        } finally {
            frame.recycle();
        }
        lastImage = file.getPath();
        if (customButtonMode && imageCallbackListener != null) {
            imageCallbackListener.onLoadImage(lastImage, previewImage);
        } else if (cameraListener != null) {
            cameraListener.onPictureSuccess(lastImage);
        }
    }

    /** The path of the last shot. */
    public String handlerImg() {
        return lastImage;
    }

    public void onCancelMedia() {
        lastImage = null;
        previewImage.setImageDrawable(null);
    }

    /** The plain preview needs no rebuilding on rotation or after a permission is granted. */
    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void buildUseCameraCases() {
    }

    public void onDestroy() {
        cameraListener = null;
        imageCallbackListener = null;
    }
}
