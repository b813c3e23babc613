/*
 * The exit dialog's Exit button closes the screen, Rate is forwarded to the listener, and Cancel
 * only closes the dialog.
 */
package app.photo.frames.view.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.photo.frames.view.base.BaseDialog;

/**
 * Asked on back from home: exit finishes the activity, rate goes to the store.
 */
public class ExitDialog extends BaseDialog {
    public ExitDialog(Context context, Listener listener) {
        // The context must be an Activity, because Exit casts it at click time.
        dialog = new AlertDialog.Builder(context)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", (d, which) -> ((Activity) context).finish())
                .setNeutralButton("Rate", (d, which) -> listener.onRateClicked())
                .setNegativeButton("Cancel", null)
                .create();
    }

    public interface Listener {
        void onRateClicked();
    }
}
