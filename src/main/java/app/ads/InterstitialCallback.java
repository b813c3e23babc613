/*
 * Handles full-screen events for a shown interstitial. Dismissal and show failure only log. When
 * the ad is shown, it drops the used ad and starts loading the next one with the context of the
 * load callback that created it, so a new interstitial load begins after each one is shown.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import c.c.b.a.a.k;

public class InterstitialCallback extends k {
    public final InterstitialLoadCallback loader;

    public InterstitialCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void a() {
        Log.d("LOG", "Admob Interstitial onAdDismissedFullScreenContent");
    }

    @Override
    public void b(c.c.b.a.a.a_2 adError) {
        Log.d("LOG", "Admob Interstitial onAdFailedToShowFullScreenContent " + adError.b);
    }

    @Override
    public void c() {
        // Clearing this before the new load keeps the field null until the new load's callback
        // stores a fresh ad.
        AdManager.interstitialAd = null;
        Context context = loader.context;
        String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        c.c.b.a.a.e_2 adRequest = new c.c.b.a.a.e_2(new c.c.b.a.a.e_2.a_2());
        // A new InterstitialLoadCallback is created for this load, and on success it attaches a
        // fresh InterstitialCallback.
        c.c.b.a.a.x.a_2.a(context, adUnitId, adRequest, new InterstitialLoadCallback(context));
        Log.d("LOG", "Admob Interstitial onAdShowedFullScreenContent");
    }
}
