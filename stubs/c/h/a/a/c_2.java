// Stand-in for the sticker library's DrawableSticker.
package c.h.a.a;

import android.graphics.drawable.Drawable;

public class c_2 {
    public final Drawable drawable;

    public c_2(Drawable drawable) {
        this.drawable = drawable;
    }
}
