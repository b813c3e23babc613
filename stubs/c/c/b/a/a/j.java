// Ads SDK stand-in: its banner view. A load shows a grey strip of the ad's height and reports loaded.
package c.c.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class j extends FrameLayout {
    public c_2 listener;

    public j(Context context) {
        super(context);
    }

    public void setAdSize(f size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    /**
     * The id is dropped here, while the real AdView keeps it and needs it before loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        setBackgroundColor(Color.LTGRAY);
        listener.e();
    }
}
