/*
 * Tests `ScanActivity` with native graphics, so bitmap pixels and PNG encoding are real.
 * `cameraSees` writes a 240×240 PNG (blank, or showing a QR code of the given text) and stores its
 * path in the `CAMERA_IMAGE` preference, from which the tests expect the scanner to take its
 * frames. One test expects a scan to finish the screen with `RESULT_SCAN` and the text in the
 * "code" extra; the other toggles the torch while a blank picture keeps the scanner running.
 */
package com.gartanor.iseasoftco.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The scanner screen as the home page and the goods picker open it (ScanActivity, for result 11). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanMultiProcessorActivityTest extends ServerTestBase {

    @Override
    protected String data() {
        return "{}";
    }

    /** What the camera sees: a picture file, with a QR code of the text, or blank. */
    private static void cameraSees(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        // Starting from all white means a blank picture holds no dark modules.
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            // Encoded at the full 240×240 size, so each matrix cell maps to one pixel and can be
            // copied straight across.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) {
                    if (matrix.get(x, y)) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Scans in the tests below read the picture from this preference.
        PreferencesConfig.CAMERA_IMAGE.set(file.getPath());
    }

    @Test
    public void aCodeInFrontOfTheCameraIsAnsweredWith22() throws Exception {
        cameraSees("6901234567892");
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class).setup();
        settle(() -> scan.get().isFinishing());
        assertEquals(ScanMultiProcessorActivity.RESULT_SCAN, shadowOf(scan.get()).getResultCode());
        assertEquals("6901234567892", shadowOf(scan.get()).getResultIntent().getStringExtra("code"));
        // Tearing the controller down releases the camera view before the next test.
        scan.pause().stop().destroy();
    }

    @Test
    public void theTorchButtonSwitchesTheTorchWhileNothingIsFound() throws Exception {
        cameraSees(null);
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class).setup();
        CameraView camera = scan.get().findViewById(R.id.camera_view);

        scan.get().findViewById(R.id.flush_btn).performClick();
        // The first click turns on the torch flash and marks the button selected; the second turns
        // it off.
        assertEquals(Flash.TORCH, camera.getFlash());
        assertTrue(scan.get().findViewById(R.id.flush_btn).isSelected());
        shadowOf(Looper.getMainLooper()).idle();
        scan.get().findViewById(R.id.flush_btn).performClick();
        assertEquals(Flash.OFF, camera.getFlash());
        shadowOf(Looper.getMainLooper()).idle();

        // A real sleep lets any background scan work run, and the idle then delivers whatever it
        // posted to the main looper.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse("a blank view scans on", scan.get().isFinishing());
        scan.pause().stop().destroy();
    }
}
