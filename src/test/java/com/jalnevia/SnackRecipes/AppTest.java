/*
 * Base class for Robolectric screen tests. Before each test it clears library singletons that
 * would otherwise survive in the shared JVM and points external storage at the public storage
 * root. It also resets the app's static selections. Helpers grant permissions, make intents
 * resolvable, start activities and run the main looper, poll for asynchronous results, press
 * dialog buttons and answer Dexter's permission request.
 */
package com.jalnevia.SnackRecipes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.ads.AdManager;
import app.photo.frames.data.FrameSelection;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The host's part for the screen tests: library statics reset, storage aligned, waits, dialogs and permission answers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Before
    public void resetHost() throws Exception {
        // Dexter keeps a static instance, and clearing it lets each test start a new permission
        // flow.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        // FileProvider caches path strategies by authority; clearing them keeps stale directories
        // from earlier tests out of new URIs.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Makes the external storage root match the public directories' parent, so app paths and
        // test paths agree.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Gives Picasso its context, because Picasso.get() depends on this provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // App statics persist between tests, so they are reset here to keep tests independent.
        AdManager.interstitialAd = null;
        FrameSelection.selectedFrame = null;
    }

    static void grant(String... permissions) {
        // Granted for the whole application, so a check made later sees the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    static void resolvable(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The package and class names only need to be non-empty so that the intent resolves to
        // some activity.
        info.activityInfo.packageName = "other";
        info.activityInfo.name = "Other";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** Lets worker threads and Picasso's delayed messages reach the main looper until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 20 ms real sleep plus 100 ms of looper time, about 2 s real and 10 s
        // simulated, stopping early once done holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible in that order.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs main-looper tasks posted during startup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String next(Activity activity) {
        // getNextStartedActivity returns null when nothing was started, so this throws in that
        // case.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static AlertDialog dialog() {
        // Assumes the latest dialog is an AlertDialog; any other kind fails the cast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void click(int button) {
        dialog().getButton(button).performClick();
        // Idles so the work posted by the click handler runs before the test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the permission request that Dexter started from the activity, one result for all. */
    static void answerDexter(Activity activity, int result) {
        // Runs DexterActivity from the intent that the screen started.
        DexterActivity dexter = start(DexterActivity.class, shadowOf(activity).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Takes whatever DexterActivity started off its queue.
        shadowOf(dexter).getNextStartedActivity();
        // Gives every requested permission the same result; for example, two permissions with
        // DENIED give two DENIED entries.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Lets Dexter's callbacks reach the screen before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
