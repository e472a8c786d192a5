/*
 * Camera preview frames arrive through the camera library's frame processor and go to decode.
 * decode builds a luminance image from the whole frame and runs the shared MultiFormatReader on
 * it. The volatile isFound flag makes the first successful decode win: later frames return at
 * once, and the result is posted to the UI thread, which sets the activity result and finishes.
 * The camera follows this activity's lifecycle. Clicks toggle the torch or refocus at the centre
 * of the frame view.
 */
package com.gartanor.iseasoftco.app.main;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.frame.Frame;

/**
 * 扫码界面：相机预览帧逐帧交给 zxing 识别二维码或条码，识别到后以 resultCode 22、extra "code" 返回；
 * 闪光灯按钮开关手电筒，点取景框对焦
 */
public class ScanMultiProcessorActivity extends BaseActivity {

    public static final int RESULT_SCAN = 22;

    FrameLayout rim;
    ImageView flushBtn;
    ImageView scanArea;
    TextView tv_scan_hint;
    private CameraView cameraView;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Set once after the first successful decode and never reset, so each activity delivers at
     * most one result.
     */
    private volatile boolean isFound = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_multi_processor;
    }

    @Override
    protected void initView() {
        cameraView = findViewById(R.id.camera_view);
        cameraView.setLifecycleOwner(this);
        cameraView.addFrameProcessor(this::decode);
    }

    private void decode(Frame frame) {
        if (isFound) {
            return;
        }
        int w = frame.getSize().getWidth();
        int h = frame.getSize().getHeight();
        // The crop is the whole w by h frame, with no mirroring; the source reads the first w*h
        // bytes of the frame data as luminance.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame.getData(), w, h, 0, 0, w, h, false);
        Result result;
        try {
            // A frame with no readable code throws NotFoundException and is dropped, and the next
            // frame tries again.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return;
        } finally {
            // Runs after both success and failure, so the shared reader starts each frame fresh.
            reader.reset();
        }
        // Set before posting to the UI thread, so frames that arrive in the meantime stop decoding
        // and finish is posted only once.
        isFound = true;
        runOnUiThread(() -> {
            Intent intent = new Intent();
            intent.putExtra("code", result.getText());
            setResult(RESULT_SCAN, intent);
            finish();
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flush_btn:
                // The torch state is read back from the camera rather than tracked separately, and
                // the button's selected state mirrors it.
                boolean isOn = cameraView.getFlash() == Flash.TORCH;
                cameraView.setFlash(isOn ? Flash.OFF : Flash.TORCH);
                flushBtn.setSelected(!isOn);
                break;
            case R.id.rim:
                // Focuses at the centre of the rim view in its own coordinates; for example, a 600
                // by 400 rim focuses at (300, 200).
                cameraView.startAutoFocus(rim.getWidth() / 2f, rim.getHeight() / 2f);
                break;
            default:
                break;
        }
    }
}
