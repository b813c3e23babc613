// Ads SDK stand-in: maps a request for the loader.
package app.config.state;

import android.content.Context;

public class lm {
    public static final lm a = new lm();

    public up a(Context context, up request) {
        return request;
    }
}
