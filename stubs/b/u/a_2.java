// Ads SDK stand-in: its checks and log helpers.
package b.u;

import android.util.Log;

import java.util.Objects;

public final class a_2 {
    public static void g(Object value, String message) {
        Objects.requireNonNull(value, message);
    }

    public static void G1(String message) {
        Log.i("Ads", message);
    }

    public static void J1(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void Q1(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
