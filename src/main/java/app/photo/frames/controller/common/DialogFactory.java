/*
 * Holds only the context that dialogs built for a screen would use.
 */
package app.photo.frames.controller.common;

import android.content.Context;

public class DialogFactory {
    public final Context context;

    public DialogFactory(Context context) {
        this.context = context;
    }
}
