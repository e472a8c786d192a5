/*
 * Hosts PhotoSelectView in a bare AppCompatActivity and drives its tiles by laying the grid out
 * 480 pixels wide and clicking views inside a child. Every list the grid reports through its
 * select-photos listener is copied into selected, so a test can read the latest state. The tests
 * cover gallery picks that come back compressed and watermarked ahead of the add tile, and the
 * limit on the add tile. They also cover deleting through a confirmation dialog or through
 * PreviewActivity, a read-only grid built from a comma-separated URL string, adapter rebuilds, and
 * an EventBus result routed by uuid. Every started screen is torn down after each test.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.plugins.imageload.PhotoCameraBackBean;
import com.gartanor.iseasoftco.plugins.imageload.PreviewActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The photo grid, hosted in a plain Activity, as the visit, trip and colleagues screens place it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSelectViewTest extends ServerTestBase {

    /** A plain screen holding grids. */
    public static class HostActivity extends AppCompatActivity {
        /**
         * setTheme comes before super.onCreate so the theme applies when the window decor is
         * built; PictureCountActivityTest reuses this host.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    protected String data() {
        return "{}";
    }

    /**
     * Each controller opened during a test; closeScreens pauses, stops and destroys them so no
     * screen lives on into the next test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private HostActivity host;
    /**
     * A copy of each list the grid reported, in order; the last entry is the grid's latest state.
     */
    private final List<List<CustomSelectPhotoBean>> selected = new ArrayList<>();

    @Before
    public void openHost() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        started.add(controller);
        host = controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Makes the grid the only child of a vertical LinearLayout set as content, then drains the
     * main looper so work the grid posts on attach has run.
     */
    private PhotoSelectView grid() {
        PhotoSelectView grid = new PhotoSelectView(host);
        grid.setOnSelectPhotoesListener(list -> selected.add(new ArrayList<>(list)));
        android.widget.LinearLayout root = new android.widget.LinearLayout(host);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        root.addView(grid);
        host.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    /** A solid picture file as a gallery holds one. */
    private String picture(String name, int color) throws IOException {
        // Written under the app's external files dir. A name with ../ lands one folder up, so
        // picture("a.jpg") and picture("../a.jpg") give two files named a.jpg in different
        // folders.
        File file = new File(host.getExternalFilesDir(null), name);
        // A 400 by 300 solid picture; the pixel checks below read column 200 at rows 10 and 295 of
        // the compressed copy.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getPath();
    }

    /**
     * Children exist only after layout, so the grid is measured at an exact 480 px width with
     * unbounded height and laid out before a tile is fetched by position.
     */
    private View tile(PhotoSelectView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 480, grid.getMeasuredHeight());
        return grid.getChildAt(position);
    }

    /**
     * Drains the main looper after the click so posted work, such as a dialog or an activity
     * start, has happened before the test checks it.
     */
    private void click(PhotoSelectView grid, int position, int viewId) {
        tile(grid, position).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A photo known only by its local path.
     */
    private static CustomSelectPhotoBean local(String path) {
        return new CustomSelectPhotoBean(path);
    }

    @Test
    public void galleryPicksAreCompressedWatermarkedAndShownBeforeTheAddTile() throws IOException {
        PhotoSelectView grid = grid();
        // A limit of 3 with two picks leaves room, so the add tile stays on as the third item.
        grid.setMaxSelectCount(3);
        grid.stepContentTitle = "门头照";
        String a = picture("a.jpg", Color.rgb(230, 230, 230));
        // Same file name, different folder: the compressed copies must still get distinct paths.
        String b = picture("../a.jpg", Color.rgb(230, 230, 230));

        // With no photos, position 0 is the add tile, and clicking it starts PictureSelector's
        // gallery screen.
        click(grid, 0, R.id.rl_custom_select_photo);
        Intent gallery = shadowOf(host).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        // the user picks two pictures in the gallery
        galleryPicks(a, b);
        shadowOf(Looper.getMainLooper()).idle();

        List<CustomSelectPhotoBean> photos = grid.getSelectPhotoList();
        assertEquals(2, photos.size());
        // Photos plus the add tile: 2 + 1 = 3, with the add tile last at index 2.
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(((CustomSelectPhotoBean) grid.getAdapter().getItem(2)).isShowAddBtn());
        assertEquals(2, selected.get(0).size());
        assertFalse("same-named picks keep their own files", photos.get(0).getLocalPath().equals(photos.get(1).getLocalPath()));
        File compressed = new File(photos.get(0).getLocalPath());
        // The compressed copy sits in a folder whose parent is named compress.
        assertEquals("compress", compressed.getParentFile().getParentFile().getName());
        Bitmap shown = BitmapFactory.decodeFile(compressed.getPath());
        // The source's red channel is 230. The top row staying above 200 shows it is unchanged,
        // while the bottom row falling below 160 shows the darker band drawn there.
        assertTrue("top stays as taken", Color.red(shown.getPixel(200, 10)) > 200);
        assertTrue("watermark band at the bottom", Color.red(shown.getPixel(200, 295)) < 160);
    }

    @Test
    public void addTileRefusesPastTheLimit() {
        PhotoSelectView grid = grid();
        // Two photos against a limit of 2: the add tile at index 2 must refuse with a toast and
        // start nothing.
        grid.setMaxSelectCount(2);
        // a rebuilt adapter keeps the limit
        grid.setColumnsNumber(4);
        grid.setShowPhotoList(new ArrayList<>(Arrays.asList(local("/p/1.jpg"), local("/p/2.jpg"))));

        click(grid, 2, R.id.rl_custom_select_photo);

        assertEquals("超过最大图片选择数量", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void deleteAsksFirstThenRemovesThePhoto() {
        PhotoSelectView grid = grid();
        grid.setShowPhotoList(new ArrayList<>(Arrays.asList(local("/p/1.jpg"), local("/p/2.jpg"))));

        // The clear icon only opens the dialog; the photo stays until the positive button is
        // pressed.
        click(grid, 0, R.id.iv_custom_clear_photo);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确定删除该张图片?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, grid.getSelectPhotoList().size());
        assertEquals("/p/2.jpg", grid.getSelectPhotoList().get(0).getLocalPath());
        // The listener fires after the delete with the remaining list.
        assertEquals("/p/2.jpg", selected.get(selected.size() - 1).get(0).getLocalPath());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void previewGetsTheGridsPhotosAndItsDeletesComeBackNamed() throws IOException {
        PhotoSelectView grid = grid();
        String a = picture("a.jpg", Color.RED);
        String b = picture("b.jpg", Color.BLUE);
        // Real files, so PreviewActivity can load them and the grid can report file sizes.
        grid.setShowPhotoList(new ArrayList<>(Arrays.asList(local(a), local(b), local(picture("c.jpg", Color.GREEN)))));

        // A photo tile, not the add tile, opens the preview for a result at that 0-based position.
        click(grid, 1, R.id.rl_custom_select_photo);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(3, ((List<CustomSelectPhotoBean>) intent.getSerializableExtra("imgs")).size());
        // The preview carries the adapter's uuid, which ties its deletions back to this grid.
        assertEquals(((CustomSelectPhotoAdapter) grid.getAdapter()).getmUUID(), intent.getStringExtra("mUUID"));
        assertTrue(intent.getBooleanExtra("isSend", false));

        ActivityController<PreviewActivity> preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup();
        started.add(preview);
        // Index 1 of three shows as 2/3. Deleting removes b and leaves c at index 1, and deleting
        // again leaves only a, shown as 1/1.
        assertEquals("2/3", ((TextView) preview.get().findViewById(R.id.tv_preview_index)).getText().toString());
        preview.get().findViewById(R.id.tv_preview_delete).performClick();
        preview.get().findViewById(R.id.tv_preview_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/1", ((TextView) preview.get().findViewById(R.id.tv_preview_index)).getText().toString());

        // One photo left plus the add tile gives an adapter count of 2.
        assertEquals(1, grid.getSelectPhotoList().size());
        assertEquals(2, grid.getAdapter().getCount());
        CustomSelectPhotoBean left = selected.get(selected.size() - 1).get(0);
        assertEquals(a, left.getLocalPath());
        // The surviving photo is named by its 1-based place plus the file's extension, and its
        // size is written as a string ending in B or KB.
        assertEquals("图片1.jpg", left.getFName());
        assertTrue(left.getFSize().endsWith("KB") || left.getFSize().endsWith("B"));
    }

    @Test
    public void aPreviewDeleteNamesARemotePhotoLeftInTheGrid() {
        PhotoSelectView grid = grid();
        // A remote photo with only a URL and no local path.
        CustomSelectPhotoBean remote = new CustomSelectPhotoBean();
        remote.setFUrl("http://127.0.0.1/files/p1");
        grid.setShowPhotoList(new ArrayList<>(Arrays.asList(remote, local("/p/2.jpg"))));

        // Tile 1 is the local photo, and deleting it in the preview leaves the remote one. Its URL
        // has no extension, so its name is just 图片1.
        click(grid, 1, R.id.rl_custom_select_photo);
        ActivityController<PreviewActivity> preview = Robolectric.buildActivity(PreviewActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup();
        started.add(preview);
        preview.get().findViewById(R.id.tv_preview_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, grid.getSelectPhotoList().size());
        assertEquals("图片1", selected.get(selected.size() - 1).get(0).getFName());
    }

    @Test
    public void readOnlyGridShowsTheUrlsWithoutAddTileOrDelete() {
        PhotoSelectView grid = grid();
        // Turned off before the photos are set, so the grid is built without an add tile: two URLs
        // give exactly two items.
        grid.setEditAble(false);
        // Split on commas, one photo per URL, in order.
        grid.setShowPhotoStr("http://127.0.0.1/1.jpg,http://127.0.0.1/2.jpg");

        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("http://127.0.0.1/2.jpg", grid.getSelectPhotoList().get(1).getFUrl());
        assertEquals(View.GONE, tile(grid, 0).findViewById(R.id.iv_custom_clear_photo).getVisibility());
    }

    @Test
    public void rebuildingAnEditableGridKeepsOneAddTile() {
        PhotoSelectView grid = grid();
        grid.setShowPhotoList(new ArrayList<>(Arrays.asList(local("/p/1.jpg"))));
        // Rebuilding twice must neither add a second add tile nor mark the photo as one: 1 photo +
        // 1 add tile = 2.
        grid.setColumnsNumber(3);
        grid.setColumnsNumber(3);

        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(1, grid.getSelectPhotoList().size());
        assertFalse(grid.getSelectPhotoList().get(0).isShowAddBtn());
    }

    @Test
    public void multiShotResultGoesOnlyToTheGridWithItsUuid() {
        PhotoSelectView first = grid();
        // Two grids with different uuids on one screen; the second is attached too, so both are
        // live when the event is posted.
        first.setUuid("grid-a");
        PhotoSelectView second = new PhotoSelectView(host);
        second.setUuid("grid-b");
        ((android.view.ViewGroup) first.getParent()).addView(second);
        shadowOf(Looper.getMainLooper()).idle();

        // Carries the first grid's uuid and two paths; only that grid takes them, and the other
        // ignores the event without a toast.
        EventBus.getDefault().post(new PhotoCameraBackBean(true, "grid-a", Arrays.asList("/p/1.jpg", "/p/2.jpg")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, first.getSelectPhotoList().size());
        assertEquals(0, second.getSelectPhotoList().size());
        assertNull("the other grid shows no failure", ShadowToast.getTextOfLatestToast());
    }
}
