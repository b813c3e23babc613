/*
 * Logs a debug message when the ad SDK reports that initialization is complete; one shared
 * instance serves all callers.
 */
package app.ads;

import android.util.Log;

public final class AdInitListener implements c.c.b.a.a.v.c_2 {

    public final static AdInitListener instance = new AdInitListener();

    @Override
    public final void a(c.c.b.a.a.v.b_2 initializationStatus) {
        Log.d("LOG", "Admob onInitializationComplete");
    }
}
