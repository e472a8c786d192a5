package com.otaliastudios.cameraview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraView (com.otaliastudios:cameraview, served): under Robolectric the served
 * view never gets a preview surface, so it can take no picture. A camera is a device: this one
 * shows a plain black preview, and a picture is a plain solid JPEG of the preview's size, handed to
 * the listeners on the main thread (an empty picture while the preview has no size yet). The
 * facing starts at app:cameraFacing (back by default, as the served view). Preview frames for the
 * frame processors are the picture file that the setting PreferencesConfig.CAMERA_IMAGE names, as
 * NV21, about ten a second on a worker thread while the view is attached (none while it names no
 * file).
 */
public class CameraView extends FrameLayout {

    private final List<CameraListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Facing facing;
    private Flash flash = Flash.OFF;
    private final List<FrameProcessor> processors = new ArrayList<>();
    private Thread preview;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CameraView);
        facing = a.getInt(R.styleable.CameraView_cameraFacing, 0) == 1 ? Facing.FRONT : Facing.BACK;
        a.recycle();
    }

    /** The served view opens and closes the camera with the owner's lifecycle; the stand-in is always open. */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void setUseDeviceOrientation(boolean useDeviceOrientation) {
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public void takePicture() {
        byte[] data = new byte[0];
        if (getWidth() > 0 && getHeight() > 0) {
            Bitmap frame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            frame.eraseColor(facing == Facing.FRONT ? Color.rgb(200, 170, 150) : Color.rgb(90, 120, 150));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            frame.recycle();
            data = out.toByteArray();
        }
        PictureResult result = new PictureResult(data, handler);
        handler.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(result);
            }
        });
    }

    public void addFrameProcessor(FrameProcessor processor) {
        processors.add(processor);
    }

    /** The stand-in's lens is always in focus. */
    public void startAutoFocus(float x, float y) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        preview = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                Frame frame = readFrame(PreferencesConfig.CAMERA_IMAGE.get());
                if (frame != null) {
                    for (FrameProcessor processor : new ArrayList<>(processors)) {
                        processor.process(frame);
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "CameraView preview");
        preview.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        preview.interrupt();
        super.onDetachedFromWindow();
    }

    /** The picture file as an NV21 frame: its luminance, then neutral colour. */
    private static Frame readFrame(String path) {
        Bitmap bitmap = path.isEmpty() ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] nv21 = new byte[w * h * 3 / 2];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            nv21[i] = (byte) ((299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000);
        }
        java.util.Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        return new Frame(nv21, new Size(w, h));
    }
}
