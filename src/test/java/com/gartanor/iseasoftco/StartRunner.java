/*
 * Reads its options from system properties: start.args names the Activity class and its extras,
 * and start.png gives the image path. Extras are typed by prefix and put on the Intent before
 * Robolectric builds the Activity, so its creation code sees them. Instead of waiting on a
 * condition, start runs the main looper for a fixed three seconds. print then walks the view tree
 * depth-first, and the decor view is drawn into the PNG.
 */
package com.gartanor.iseasoftco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import standin.ApiServer;

/**
 * The program's start (run by ./start, not by the test suite): starts the server stand-in with
 * stubs/server/data, signs a user in as a log-in would, launches NewMainActivity (or the Activity
 * and extras given), lets the main looper and the HTTP replies settle, then prints the window's
 * visible texts and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.fromFile(Paths.get("stubs/server/data/store.json"));
        // The value returned by server.start(0) becomes BASE_URL. The user id and privileges are
        // set before any Activity reads them.
        PreferencesConfig.BASE_URL.set(server.start(0));
        PreferencesConfig.FUserID.set("1001");
        PreferencesConfig.FRolesPrivileges.set("51010101,51010102");

        // the device: a phone with a front camera
        FeatureInfo camera = new FeatureInfo();
        camera.name = PackageManager.FEATURE_CAMERA_FRONT;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(camera);

        // An unset or blank property yields one empty token, which selects NewMainActivity. Tokens
        // are split on any run of whitespace, so a value cannot contain spaces.
        String[] args = System.getProperty("start.args", "").trim().split("\\s+");
        String name = args[0].isEmpty() ? "com.gartanor.iseasoftco.app.main.NewMainActivity" : args[0];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        for (int i = 1; i < args.length; i++) {
            // Each extra must contain '='. The limit of 2 keeps later '=' in the value, so
            // note=a=b stores a=b. count=int:5 stores the int 5, and flag=bool:yes stores false,
            // since parseBoolean accepts only true, ignoring case.
            String[] kv = args[i].split("=", 2);
            if (kv[1].startsWith("int:")) {
                intent.putExtra(kv[0], Integer.parseInt(kv[1].substring(4)));
            } else if (kv[1].startsWith("bool:")) {
                intent.putExtra(kv[0], Boolean.parseBoolean(kv[1].substring(5)));
            } else if (kv[1].startsWith("loc:")) {
                // a location "lat,lng,province,city", where the phone's GPS is too
                String[] loc = kv[1].substring(4).split(",");
                // Needs four comma-separated parts. Latitude and longitude are parsed as doubles,
                // and the same text is also stored as DEVICE_LOCATION.
                intent.putExtra(kv[0], new LocationInfoBean(Double.parseDouble(loc[0]), Double.parseDouble(loc[1]), loc[2], loc[3]));
                PreferencesConfig.DEVICE_LOCATION.set(kv[1].substring(4));
            } else {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
        // HTTP replies arrive on other threads, so the loop alternates 50 ms of main-looper time
        // with real 20 ms sleeps until three seconds of wall time have passed.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        print(root);
        // Prints only the latest toast, and only if one was shown.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Draws the decor view at its laid-out size. Native graphics mode makes the PNG hold real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
        server.stop();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews print nothing. The early return above hides the whole subtree of an
        // invisible or gone view.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Prints the resource entry name of the id, or - when the view has none, then the
            // class name and the text, separated by tabs.
            String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(id + "\t" + view.getClass().getSimpleName() + "\t" + ((TextView) view).getText());
        }
        if (view instanceof android.webkit.WebView) {
            // Robolectric draws no web page: the loaded address stands for it
            System.out.println("-\tWebView\t" + ((android.webkit.WebView) view).getUrl());
        }
        // Children are visited in index order, so the output follows layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
