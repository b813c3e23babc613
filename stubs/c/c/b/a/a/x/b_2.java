// Ads SDK stand-in: its InterstitialAdLoadCallback.
package c.c.b.a.a.x;

import c.c.b.a.a.l;

public abstract class b_2 {
    public abstract void a(l loadAdError);

    public abstract void b(Object interstitialAd);
}
