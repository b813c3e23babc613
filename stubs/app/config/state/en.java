// Ads SDK stand-in: builds the native ad loader builder.
package app.config.state;

import android.content.Context;

public class en {
    public en(hn clientApi, Context context, String adUnitId, q10 adapterCreator) {
    }

    public ao d(Context context, boolean fallback) {
        return new ao();
    }
}
