// Ads SDK stand-in: its adapter setup.
package app.config.state;

import android.content.Context;

public class l10 {
    public static l10 a;

    public void a(Context context, String appId) {
    }
}
