// Ads SDK stand-in: its AdView.
package c.c.b.a.a;

import android.content.Context;

public class h extends j {
    public h(Context context) {
        super(context);
    }
}
