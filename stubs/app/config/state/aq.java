// Ads SDK stand-in: its settings manager, which initialises the SDK once.
package app.config.state;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;

public class aq {
    private static aq instance;
    public final Object c_4 = new Object();
    public final List<c_2> b_4 = new ArrayList<>();
    public final tp g = new tp();
    public boolean e;
    public boolean f;
    public hn d;
    public yp h;

    public static synchronized aq a() {
        if (instance == null) {
            instance = new aq();
        }
        return instance;
    }

    public String b() {
        return "20.4.0";
    }

    public b_2 c() {
        return h != null ? h : new b_2();
    }

    public void d(Context context) {
        if (d == null) {
            d = new hn();
        }
    }
}
