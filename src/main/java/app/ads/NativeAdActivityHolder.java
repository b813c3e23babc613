/*
 * Keeps the activity that AdManager.loadNativeAd wraps and registers with the native loader
 * builder.
 */
package app.ads;

import android.app.Activity;

public final class NativeAdActivityHolder implements c.c.b.a.a.z.b_2.c_2 {
    public final Activity activity;

    public NativeAdActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
