/*
 * Runs the home screen. onCreate inflates the home view, installs its toolbar, sets up ads, and
 * requests an interstitial and a native ad. onStart and onStop attach and detach the activity as
 * the view's listener. View callbacks open other screens: My Works after a storage permission
 * check, the frame browser with the interstitial if one is loaded, a share chooser, the store page
 * or app settings. Back presses open an exit dialog rather than leaving.
 */
package com.jalnevia.SnackRecipes.controller.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.AdInitListener;
import app.ads.AdManager;
import app.ads.InterstitialLoadCallback;
import app.photo.frames.controller.common.BaseActivity;
import app.photo.frames.controller.common.DialogFactory;
import app.photo.frames.controller.common.ViewFactory;
import app.photo.frames.view.base.BaseDialog;
import app.photo.frames.view.base.BaseObservableView;
import app.photo.frames.view.dialog.ExitDialog;
import app.photo.frames.view.dialog.PermissionDialog;
import app.photo.frames.view.screen.home.HomeView;
import app.photo.frames.view.screen.home.HomeViewImpl;

import app.config.state.aq;
import app.config.state.er;
import app.config.state.gb0;
import app.config.state.l10;
import app.config.state.ln;
import app.config.state.mr;
import app.config.state.q10;
import app.config.state.xp;
import app.config.state.yp;
import app.config.state.zp;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.jalnevia.SnackRecipes.R;

import java.util.Objects;

public class HomeActivity extends BaseActivity
        implements

        HomeView.Listener,
        PermissionDialog.Listener,
        ExitDialog.Listener {

    public static final int defaultIndex = 0;
    public HomeView homeView;
    /**
     * Holds the latest dialog. The permission path dismisses the previous one first, while
     * onBackPressed overwrites the field without doing so.
     */
    public BaseDialog dialog;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewFactory viewProvider = getCompositionRoot().getViewFactory();
        homeView = new HomeViewImpl(
                viewProvider.inflater,
                null
        );
        setContentView(((BaseObservableView) homeView).rootView);
        // The toolbar is looked up inside the home view's own layout, which was just set as
        // content.
        setSupportActionBar(((HomeViewImpl) homeView).findViewById(R.id.toolbar));

        Log.d("LOG", "Admob Init");

        AdInitListener initListener = AdInitListener.instance;

        // Initializes the Mobile Ads SDK once and registers the listener
        aq instance = aq.a();
        // There are three cases under the lock on instance.c_4. If e is already set, the listener
        // is only queued on b_4. Else, if f is set, the listener is called at once with c().
        // Otherwise e is set before setup runs, so any later caller takes the first branch.
        synchronized (instance.c_4) {
            if (instance.e) {
                aq.a().b_4.add(initListener);
            } else if (instance.f) {
                initListener.a(instance.c());
            } else {
                instance.e = true;
                aq.a().b_4.add(initListener);
                try {
                    if (l10.a == null) {
                        l10.a = new l10();
                    }
                    l10.a.a(this, null);
                    instance.d(this);
                    instance.d.u2(new zp(instance));
                    instance.d.c2(new q10());
                    instance.d.b();
                    instance.d.Z1(null, new c.c.b.a.c.b_2<>(null));
                    Objects.requireNonNull(instance.g);
                    Objects.requireNonNull(instance.g);
                    mr.a(this);
                    er<Boolean> initFlag = mr.c3;
                    if (!ln.a.d.a(initFlag).booleanValue() && !instance.b().endsWith("0")) {
                        b.u.a_2.G1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        instance.h = new yp(instance);
                        gb0.a.post(new xp(instance, initListener));
                    }
                } catch (RemoteException e) {
                    b.u.a_2.Q1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        c.c.b.a.a.e_2.a_2 requestBuilder = new c.c.b.a.a.e_2.a_2();
        // The load outcome goes to InterstitialLoadCallback; onCreateFrameClicked shows the ad
        // only if AdManager.interstitialAd is non-null at that moment.
        c.c.b.a.a.x.a_2.a(this, "ca-app-pub-0000000000000000/0000000000", new c.c.b.a.a.e_2(requestBuilder),
                new InterstitialLoadCallback(this));
        AdManager.loadNativeAd(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BaseObservableView) homeView).listeners.add(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BaseObservableView) homeView).listeners.remove(this);
    }

    @Override
    public void onBackPressed() {
        DialogFactory factory = getCompositionRoot().getDialogFactory();
        // Back never finishes this screen directly; it shows ExitDialog in place of any dialog
        // held before.
        dialog = new ExitDialog(factory.context, this);
        dialog.show(null);

    }

    @Override
    public void onMyWorksClicked() {
        // A grant opens My Works. A denial that is not permanent does nothing, so the user can tap
        // again. A permanent denial shows PermissionDialog, whose settings action ends in
        // onOpenSettingsClicked.
        Dexter.withContext(this).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionListener() {
            void showPermissionDialog() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                DialogFactory factory = getCompositionRoot().getDialogFactory();
                dialog = new PermissionDialog(factory.context, HomeActivity.this);
                dialog.show(null);
            }

            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                startActivity(new Intent(HomeActivity.this, MyWorksActivity.class));
            }

            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                if (permissionDeniedResponse.isPermanentlyDenied()) {
                    showPermissionDialog();
                }
            }

            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // The request continues straight away, with no rationale shown to the user.
                permissionToken.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    @Override
    public void onShareClicked() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The store link is built from getPackageName, while the subject is a fixed literal.
        String shareText = "All In Photo Frames, Check out this amazing app.\n\n  https://play.google.com/store/apps/details?id=" + getPackageName();
        intent.putExtra("android.intent.extra.SUBJECT", "Rose Flower Photo Frames");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public void onRateClicked() {
        // The market scheme is tried first. If no app handles it, ActivityNotFoundException
        // switches to the web store page.
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.jalnevia.SnackRecipes")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.jalnevia.SnackRecipes")));
        }
    }

    @Override
    public void onOpenSettingsClicked() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", "com.jalnevia.SnackRecipes", null));
        startActivity(intent);
    }

    @Override
    public void onCreateFrameClicked() {
        // The frame browser starts first and the interstitial is shown on top if one is loaded;
        // the log line records which case happened.
        startActivity(new Intent(this, BrowseFrameActivity.class));
        c.c.b.a.a.x.a_2 interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(this);
        }
        Log.d("LOG", interstitialAd != null ? "Admob Interstitial Show" : "Admob Interstitial not loaded");
    }
}
