// Stand-in for the ads SDK (no network, serves no real ads): its adapter setup.
package app.config.state;

import android.content.Context;

public class l10 {
    public static l10 a;

    public void a(Context context, String appId) {
    }
}
