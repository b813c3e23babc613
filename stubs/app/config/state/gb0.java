// Ads SDK stand-in: its main thread handler.
package app.config.state;

import android.os.Handler;
import android.os.Looper;

public class gb0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
