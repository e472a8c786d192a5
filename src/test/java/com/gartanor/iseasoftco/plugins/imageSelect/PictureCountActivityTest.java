/*
 * Runs PictureCountActivity, the multi-shot camera, from a PhotoSelectView set to force the
 * camera, with CAMERA granted and IS_CUSTOM_CAMERA set before each test. The grid's add tile
 * starts the camera for a result, passing a count, the grid's uuid and a watermark flag as extras.
 * Shots appear in a thumbnail strip, and the confirm button shows the count in brackets.
 * Confirming hands the paths to the grid, which the test reads from the grid rather than from the
 * activity result. A second test checks that the shutter stops at the count, including a tap made
 * while the previous shot is still being processed.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The multi-shot camera, opened from a forced-camera grid through the custom camera setting. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureCountActivityTest extends ServerTestBase {

    @Override
    protected String data() {
        return "{}";
    }

    /**
     * Each controller launched here, torn down after every test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void allowCamera() {
        // Granted and set before every test; under this setting the grid's add tile opens
        // PictureCountActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PreferencesConfig.IS_CUSTOM_CAMERA.set(true);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup() takes the activity to resumed and visible, and the controller is kept for teardown.
     */
    private <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private static TextView confirm(PictureCountActivity camera) {
        return camera.findViewById(R.id.tv_camera_confirm);
    }

    /**
     * Each shot is processed after the click returns, so this waits until the confirm text shows
     * the expected count.
     */
    private static void shoot(PictureCountActivity camera, String expectConfirm) {
        camera.findViewById(R.id.take_photo_button).performClick();
        settle(() -> expectConfirm.equals(confirm(camera).getText().toString()));
    }

    @Test
    public void shotsTakenRemovedAndConfirmedLandInTheGrid() {
        PhotoSelectViewTest.HostActivity host = launch(PhotoSelectViewTest.HostActivity.class, null);
        PhotoSelectView grid = new PhotoSelectView(host);
        grid.setForceCreame(true);
        grid.setMaxSelectCount(3);
        grid.setUuid("visit-in");
        LinearLayout root = new LinearLayout(host);
        root.addView(grid);
        host.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes unspecified specs; a fixed 480 by 480 layout then creates the add
        // tile as child 0.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 480);
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(PictureCountActivity.class.getName(), intent.getComponent().getClassName());
        // The count is the grid's maximum of 3, the uuid is the grid's, and the watermark flag is
        // on.
        assertEquals(3, intent.getIntExtra("com.luck.lib.camerax.CameraCount", 0));
        assertEquals("visit-in", intent.getStringExtra("com.luck.lib.camerax.CameraUUID"));
        assertTrue(intent.getBooleanExtra("com.luck.lib.camerax.CameraWater", false));

        PictureCountActivity camera = launch(PictureCountActivity.class, intent);
        // The confirm text counts the shots so far: one, then two.
        shoot(camera, "确定(1)");
        shoot(camera, "确定(2)");
        RecyclerView strip = camera.findViewById(R.id.rcv_list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, strip.getAdapter().getItemCount());

        // the first thumbnail is removed after the confirmation
        CameraPicShowAdapter adapter = (CameraPicShowAdapter) strip.getAdapter();
        // The path is kept to check that confirming the removal also deletes the file.
        String removed = adapter.getDatas().get(0);
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_remove).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否确定删除?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定(1)", confirm(camera).getText().toString());
        assertFalse(new File(removed).exists());

        // confirmed before the shot is compressed: it waits for it
        camera.findViewById(R.id.take_photo_button).performClick();
        // Confirm arrives while the new shot is still pending. The activity stays open, and a
        // second confirm after the count reaches two finishes it.
        camera.findViewById(R.id.tv_camera_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(camera.isFinishing());
        settle(() -> "确定(2)".equals(confirm(camera).getText().toString()));
        camera.findViewById(R.id.tv_camera_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(camera.isFinishing());
        // The result code stays RESULT_CANCELED; the photos reach the grid without an OK result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        List<CustomSelectPhotoBean> photos = grid.getSelectPhotoList();
        assertEquals(2, photos.size());
        // The removed shot is not among the photos, and the kept files still exist.
        assertFalse(photos.get(0).getLocalPath().equals(removed));
        assertTrue(new File(photos.get(1).getLocalPath()).exists());
    }

    @Test
    public void shutterRefusesPastTheCount() {
        // Built by hand with a count of 1 and no watermark extra, rather than from a grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureCountActivity.class)
                .putExtra("com.luck.lib.camerax.CameraCount", 1)
                .putExtra("com.luck.lib.camerax.CameraUUID", "visit-out");
        PictureCountActivity camera = launch(PictureCountActivity.class, intent);
        // a second tap before the first shot is compressed is refused too
        camera.findViewById(R.id.take_photo_button).performClick();
        camera.findViewById(R.id.take_photo_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The limit toast states the count, here 1.
        assertEquals("本次最多允许拍1张", ShadowToast.getTextOfLatestToast());
        settle(() -> "确定(1)".equals(confirm(camera).getText().toString()));

        // With one shot taken against a count of 1, a further tap is refused and the counter stays
        // at one.
        camera.findViewById(R.id.take_photo_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("本次最多允许拍1张", ShadowToast.getTextOfLatestToast());
        assertEquals("确定(1)", confirm(camera).getText().toString());
    }
}
