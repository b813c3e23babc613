// Ads SDK stand-in: its flags.
package app.config.state;

import android.content.Context;

public class mr {
    public static final er<Boolean> c3 = new er<>(true);

    public static void a(Context context) {
    }

    /**
     * Always returns the flag's default value here, whereas the SDK reads stored flag values.
     */
    public <T> T a(er<T> flag) {
        return flag.a;
    }
}
