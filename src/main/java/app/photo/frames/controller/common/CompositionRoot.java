/*
 * Factory for per-screen helpers. Every getter builds a new object on each call, so callers that
 * need one shared instance must keep the first one they get.
 */
package app.photo.frames.controller.common;

import android.app.Activity;

/**
 * Builds the helpers a screen uses, each bound to that screen.
 */
public class CompositionRoot {
    public final Activity activity;

    public CompositionRoot(Activity activity) {
        this.activity = activity;
    }

    public ViewFactory getViewFactory() {
        // Uses the activity's own inflater, so inflated views take on the activity's theme.
        return new ViewFactory(activity.getLayoutInflater());
    }

    public ImageLoader getImageLoader() {
        return new ImageLoader();
    }

    public DialogFactory getDialogFactory() {
        // The activity serves as the context, which dialogs need in order to show.
        return new DialogFactory(activity);
    }
}
