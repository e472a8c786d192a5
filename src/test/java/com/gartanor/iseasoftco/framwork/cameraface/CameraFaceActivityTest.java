/*
 * Drives the face-check screen through Robolectric, with the JSON from data() handed to
 * ServerTestBase and a front camera declared before each test. One test presses the shutter on a
 * fully set-up activity and waits for it to finish. It expects the state overlay to go from
 * hidden, to the in-progress title, to the passed title, with RESULT_OK. The other test stops at
 * resume, short of setup()'s later steps. It expects the refused title, a toast and a visible
 * retry button, and checks that the retry hides the overlay again.
 */
package com.gartanor.iseasoftco.framwork.cameraface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The face check: capture, compress, Base64, api/Sfa/CheckFace, then RESULT_OK. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraFaceActivityTest extends ServerTestBase {

    /**
     * An empty JSON object is all the data this test hands ServerTestBase.
     */
    @Override
    protected String data() {
        return "{}";
    }

    /**
     * Runs before every test, so a query of the shadowed package manager for FEATURE_CAMERA_FRONT
     * answers true.
     */
    @Before
    public void deviceWithFrontCamera() {
        FeatureInfo front = new FeatureInfo();
        front.name = PackageManager.FEATURE_CAMERA_FRONT;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(front);
    }

    /** The title of the state overlay (not the title bar). */
    private static String stateTitle(Activity activity) {
        // Reads the text at call time, so each call sees the latest state the activity wrote.
        return ((TextView) activity.findViewById(R.id.tv_camera_title)).getText().toString();
    }

    @Test
    public void passedCheckReturnsOk() {
        // setup() runs create, start, postCreate and resume and makes the activity visible.
        CameraFaceActivity activity = Robolectric.buildActivity(CameraFaceActivity.class).setup().get();
        View overlay = activity.findViewById(R.id.include_state);
        assertEquals(View.GONE, overlay.getVisibility());

        // The overlay and its in-progress title appear at once, before any reply is handled; no
        // looper is drained first.
        activity.findViewById(R.id.take_photo_button).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("人脸识别中,请稍后...", stateTitle(activity));

        // Finishing is the last step of a passed check, so the title and RESULT_OK are read only
        // after it.
        settle(activity::isFinishing);
        assertEquals("识别通过", stateTitle(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void refusedCheckShowsTheFailureAndAllowsAnotherTry() {
        // shutter pressed before the preview is laid out: the camera hands over an empty picture
        ActivityController<CameraFaceActivity> controller = Robolectric.buildActivity(CameraFaceActivity.class).create().start().resume();
        CameraFaceActivity activity = controller.get();

        activity.findViewById(R.id.take_photo_button).performClick();
        // Waits on the refused title rather than on finishing, because a refused check leaves the
        // activity open.
        settle(() -> "识别未通过".equals(stateTitle(activity)));

        assertEquals("未检测到人脸", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_dialog_sumbit).getVisibility());
        assertFalse(activity.isFinishing());
        // btn_dialog_sumbit is the retry button; once the main looper drains, the overlay is gone
        // and another shot can be taken.
        activity.findViewById(R.id.btn_dialog_sumbit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.include_state).getVisibility());
    }
}
