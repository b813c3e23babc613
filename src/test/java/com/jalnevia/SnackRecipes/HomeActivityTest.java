/*
 * Drives the launcher screen through Robolectric and checks each toolbar button and the back
 * dialog by the intents it starts, the dialogs it shows and the ad state it leaves behind. Every
 * test begins from home(). Ad events are checked through the log lines they write. Interstitial
 * loading is checked through the static AdManager.interstitialAd field, which the screen clears
 * when it shows the ad and fills again when a reload completes. Permission and store tests first
 * grant storage, answer the request or make intents resolvable, and only then click.
 */
package com.jalnevia.SnackRecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdManager;

import com.jalnevia.SnackRecipes.controller.activity.BrowseFrameActivity;
import com.jalnevia.SnackRecipes.controller.activity.HomeActivity;
import com.jalnevia.SnackRecipes.controller.activity.MyWorksActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class HomeActivityTest extends AppTest {
    /**
     * Launches with a plain ACTION_MAIN intent, the one the launcher would send, so the screen
     * takes its normal start path.
     */
    static HomeActivity home() {
        return start(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    /**
     * Counts exact matches over every captured log line, so a result of 1 proves an event happened
     * once and was not repeated; a message that differs by one character counts as 0.
     */
    static long logged(String message) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void startShowsToolbarActionsAndInitialisesAdsOnce() {
        HomeActivity home = home();
        assertEquals("Snack Recipes", home.getSupportActionBar().getTitle());
        for (int id : new int[]{R.id.btnCreateFrame, R.id.btnMyWorks, R.id.btnShare, R.id.btnRate}) {
            assertTrue(home.findViewById(id).isShown());
        }
        // Both lines are counted, not just looked for, so starting the screen must initialise ads
        // and request the native ad exactly once.
        assertEquals(1, logged("Admob onInitializationComplete"));
        assertEquals(1, logged("native ad requested"));
        assertNotNull(AdManager.interstitialAd);
    }

    @Test
    public void createFrameOpensTheBrowserAndShowsTheInterstitialWhichReloads() {
        HomeActivity home = home();
        // Keeps the ad loaded at start so that the reload can be told apart from it by identity.
        Object shown = AdManager.interstitialAd;
        home.findViewById(R.id.btnCreateFrame).performClick();
        assertEquals(BrowseFrameActivity.class.getName(), next(home));
        // Showing the ad clears the field at once; the replacement only arrives through work
        // posted to the main looper.
        assertNull(AdManager.interstitialAd);
        // Runs the posted reload; without this idle the field would still be null and both checks
        // below would fail.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(shown, AdManager.interstitialAd);
        assertNotNull(AdManager.interstitialAd);

        // With no ad loaded, the click must still navigate, logging the miss once instead of
        // waiting for an ad.
        AdManager.interstitialAd = null;
        home.findViewById(R.id.btnCreateFrame).performClick();
        assertEquals(1, logged("Admob Interstitial not loaded"));
        assertEquals(BrowseFrameActivity.class.getName(), next(home));
    }

    @Test
    public void myWorksOpensWhenStorageIsGranted() {
        grant(STORAGE);
        HomeActivity home = home();
        home.findViewById(R.id.btnMyWorks).performClick();
        assertEquals(MyWorksActivity.class.getName(), next(home));
    }

    @Test
    public void myWorksPlainDenialDoesNothingAndPermanentDenialLeadsToSettings() {
        HomeActivity home = home();
        // With a rationale due, a denial is an ordinary refusal, so neither a dialog nor
        // navigation is expected.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        home.findViewById(R.id.btnMyWorks).performClick();
        answerDexter(home, PackageManager.PERMISSION_DENIED);
        assertNull(dialog());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Without a rationale, a denial counts as permanent, so a dialog appears and its positive
        // button opens this app's system details page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        home.findViewById(R.id.btnMyWorks).performClick();
        answerDexter(home, PackageManager.PERMISSION_DENIED);
        click(AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.jalnevia.SnackRecipes", settings.getDataString());
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        HomeActivity home = home();
        home.findViewById(R.id.btnShare).performClick();
        // The started intent is a chooser; the actual send intent sits inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.jalnevia.SnackRecipes"));
    }

    @Test
    public void rateOpensTheStoreAppElseTheWebPage() {
        HomeActivity home = home();
        // From here on, starting an intent that nothing resolves fails, which is what lets the
        // screen fall back from the store app to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only the web link resolves, so the market intent fails first and the http one is the one
        // recorded.
        resolvable(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.jalnevia.SnackRecipes")));
        home.findViewById(R.id.btnRate).performClick();
        assertEquals("http", shadowOf(home).getNextStartedActivity().getScheme());

        // Once the market link resolves too, it wins over the web page.
        resolvable(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalnevia.SnackRecipes")));
        home.findViewById(R.id.btnRate).performClick();
        assertEquals("market", shadowOf(home).getNextStartedActivity().getScheme());
    }

    @Test
    public void backAsksAndTheExitDialogRatesOrExits() {
        HomeActivity home = home();
        // The exit dialog's neutral button rates through the market link and leaves the screen
        // open; only the positive button finishes it.
        home.onBackPressed();
        click(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("market", shadowOf(home).getNextStartedActivity().getScheme());
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
