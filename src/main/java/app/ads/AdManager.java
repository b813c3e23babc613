/*
 * Requests two kinds of ads: a banner placed into a given container, and a native ad loaded
 * through a builder. For the native ad, the holder listener, the ad options and the ad listener
 * are all registered on the builder before the loader is built and the load is sent. The static
 * interstitialAd field is the state shared with the interstitial callbacks, which set and clear
 * it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.RelativeLayout;

import c.c.b.a.a.f;
import c.c.b.a.a.h;
import c.c.b.a.a.j;
import c.c.b.a.a.l;
import c.c.b.a.a.r;
import app.config.state.ao;
import app.config.state.em;
import app.config.state.en;
import app.config.state.gq;
import app.config.state.hn;
import app.config.state.hq;
import app.config.state.jn;
import app.config.state.lm;
import app.config.state.pt;
import app.config.state.q10;
import app.config.state.t40;
import app.config.state.tp;
import app.config.state.up;

public class AdManager {
    public static c.c.b.a.a.z.b_2 nativeAd;
    /**
     * InterstitialLoadCallback sets this on a successful load and clears it on a failed load.
     * InterstitialCallback clears it once the ad is shown.
     */
    public static c.c.b.a.a.x.a_2 interstitialAd;

    /**
     * Creates a new banner view on every call and requests it with a default request. The listener
     * only logs events, so failures leave the container holding an empty banner view.
     */
    public static void loadBannerAd(Context context, RelativeLayout container) {
        j adView = new h(context);
        adView.setAdSize(f.b);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdListener(new c.c.b.a.a.c_2() {
            @Override
            public void D() {
                Log.d("LOG", "Admob Banner onAdClicked");
            }

            @Override
            public void b() {
                Log.d("LOG", "Admob Banner onAdClosed");
            }

            @Override
            public void c(l loadAdError) {
                Log.d("LOG", "Admob Banner onAdFailedToLoad " + loadAdError.b);
            }

            @Override
            public void e() {
                Log.d("LOG", "Admob Banner onAdLoaded");
            }

            @Override
            public void g() {
                Log.d("LOG", "Admob Banner onAdOpened");
            }
        });
        // Removing the old views first keeps at most one banner in the container across repeated
        // calls.
        container.removeAllViews();
        container.addView(adView);
        // The request is built from an untouched builder, so no extra targeting is added.
        c.c.b.a.a.e_2.a_2 adRequestBuilder = new c.c.b.a.a.e_2.a_2();
        c.c.b.a.a.e_2 adRequest = new c.c.b.a.a.e_2(adRequestBuilder);
        adView.a(adRequest);
    }

    /**
     * Each builder step catches its own RemoteException and logs it, so a failed step does not
     * stop the later steps or the load.
     */
    public static void loadNativeAd(Activity activity) {
        // fails on a null context
        b.u.a_2.g(activity, "context cannot be null");
        hn clientApi = jn.a.c;
        q10 adapterCreator = new q10();
        ao adLoaderBuilder = (ao) new en(clientApi, activity, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(activity, false);
        NativeAdActivityHolder nativeAdActivityHolder = new NativeAdActivityHolder(activity);
        try {
            // The holder keeps the activity, and the listener is wrapped in a t40 before it is
            // registered.
            adLoaderBuilder.W2(new t40(nativeAdActivityHolder));
        } catch (RemoteException e) {
            b.u.a_2.Q1("Failed to add google native ad listener", e);
        }
        c.c.b.a.a.t.d_2.a_2 nativeAdOptionsBuilder = new c.c.b.a.a.t.d_2.a_2();
        r.a_2 extraOptionsBuilder = new r.a_2();
        extraOptionsBuilder.a = true;
        nativeAdOptionsBuilder.e = new r(extraOptionsBuilder);
        c.c.b.a.a.t.d_2 nativeAdOptions = new c.c.b.a.a.t.d_2(nativeAdOptionsBuilder);
        try {
            adLoaderBuilder.f3(new pt(nativeAdOptions));
        } catch (RemoteException e) {
            b.u.a_2.Q1("Failed to specify native ad options", e);
        }
        // Its overrides have empty bodies, so load, click and failure events reach this listener
        // and are ignored.
        c.c.b.a.a.c_2 adListener = new c.c.b.a.a.c_2() {
            @Override
            public void D() {
            }

            @Override
            public void c(l loadAdError) {
            }

            @Override
            public void e() {
            }
        };
        try {
            adLoaderBuilder.c1(new em(adListener));
        } catch (RemoteException e) {
            b.u.a_2.Q1("Failed to set AdListener.", e);
        }
        c.c.b.a.a.d_2 adLoader;
        // If build() throws, a loader over a gq wrapping a new hq is made instead, so the load
        // call below always has a loader to use.
        try {
            adLoader = new c.c.b.a.a.d_2(activity, adLoaderBuilder.b(), lm.a);
        } catch (RemoteException e) {
            b.u.a_2.J1("Failed to build AdLoader.", e);
            hq fallbackLoader = new hq();
            adLoader = new c.c.b.a.a.d_2(activity, new gq(fallbackLoader), lm.a);
        }
        tp adRequestBuilder = new tp();
        // The device ID is added to the request builder's d list before the immutable up request
        // is created from it.
        adRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        up adRequest = new up(adRequestBuilder);
        try {
            // The loader's a field turns the request into the form the c_4 service takes, using
            // the b_4 context. A RemoteException is logged and not passed on to the caller.
            adLoader.c_4.R(adLoader.a.a(adLoader.b_4, adRequest));
        } catch (RemoteException e) {
            b.u.a_2.J1("Failed to load ad.", e);
        }
    }
}
