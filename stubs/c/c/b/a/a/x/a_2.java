// Ads SDK stand-in: its InterstitialAd. A load hands back an ad on the main thread; showing it reports shown.
package c.c.b.a.a.x;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.a.e_2;
import c.c.b.a.a.k;

public class a_2 {
    public k callback;

    /**
     * All arguments go unused and the load never fails, unlike the real SDK.
     */
    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(k callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
        }
    }
}
