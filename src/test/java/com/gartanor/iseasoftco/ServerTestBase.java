package com.gartanor.iseasoftco;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/**
 * Starts the server stand-in in-process with the test's own data and signs a user in, as a log-in
 * would; helpers let the main looper and the HTTP replies settle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected ApiServer server;

    /** The test's store, as JSON. */
    protected abstract String data();

    @Before
    public void startServer() throws Exception {
        resetPickerClock();
        server = new ApiServer(JsonParser.parseString(data()).getAsJsonObject());
        PreferencesConfig.BASE_URL.set(server.start(0));
        PreferencesConfig.FUserID.set("1001");
        PreferencesConfig.FRolesPrivileges.set("51010101,51010102");
    }

    @After
    public void stopServer() {
        // lets ButterKnife's click debounce, posted to the main looper, re-enable clicks for the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected JsonObject store() {
        return server.getStore();
    }

    /** The record at the index of the store's list under the key. */
    protected JsonObject stored(String key, int index) {
        return store().getAsJsonArray(key).get(index).getAsJsonObject();
    }

    /**
     * Sets PictureSelector's click clock far back: it ignores a second open within 600 ms, and its clock
     * does not restart per test.
     */
    protected static void resetPickerClock() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Hands the pictures at the paths to the open PictureSelector, as the user's picks in the gallery. */
    protected static void galleryPicks(String... paths) {
        ArrayList<LocalMedia> picks = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            picks.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picks);
    }

    /** The list dialog shown after the loading one. */
    protected static AlertDialog shownDialog() {
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Clicks the item of the latest dialog's list. */
    protected static void clickItem(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** The value view of a filter line (its second child). */
    protected static View valueView(View line) {
        return ((ViewGroup) line).getChildAt(1);
    }

    /** The text of the screen's title bar. */
    protected static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.common_title_view_layout_title)).getText().toString();
    }

    /**
     * Answers the path from now on as a success with no FObject, runs the tap and gives how many
     * times the path was asked for in the second after it.
     */
    protected int requestsAfter(String path, Runnable tap) {
        AtomicInteger asked = new AtomicInteger();
        server.route(path, p -> {
            asked.incrementAndGet();
            return null;
        });
        tap.run();
        long until = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > until);
        return asked.get();
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on other threads). */
    protected static void settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
