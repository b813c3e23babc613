/*
 * Receives the result of an interstitial load and keeps AdManager.interstitialAd in step with it.
 * On success it stores the ad and attaches an InterstitialCallback that reuses this callback's
 * context for the next load.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import c.c.b.a.a.l;

public class InterstitialLoadCallback extends c.c.b.a.a.x.b_2 {
    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void a(l loadAdError) {
        // After a failed load the field is null, and no new load is started here.
        AdManager.interstitialAd = null;
        Log.d("LOG", "Admob Interstitial onAdFailedToLoad " + loadAdError.b);
    }

    @Override
    public void b(Object interstitialAd) {
        AdManager.interstitialAd = (c.c.b.a.a.x.a_2) interstitialAd;
        // Passing this callback gives the show callback its context for loading the next ad.
        AdManager.interstitialAd.b(new InterstitialCallback(this));
        Log.d("LOG", "Admob Interstitial onAdLoaded");
    }
}
