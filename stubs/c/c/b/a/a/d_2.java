// Ads SDK stand-in: its AdLoader.
package c.c.b.a.a;

import android.content.Context;

import app.config.state.gq;
import app.config.state.lm;

public class d_2 {
    public final lm a;
    public final Context b_4;
    public final gq c_4;

    public d_2(Context context, gq loader, lm requestMapper) {
        a = requestMapper;
        b_4 = context;
        c_4 = loader;
    }
}
