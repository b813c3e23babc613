/*
 * Offers the app settings when permissions are missing; Cancel only closes the dialog.
 */
package app.photo.frames.view.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.photo.frames.view.base.BaseDialog;

/**
 * Shown after a permanent denial: leads to the app's settings.
 */
public class PermissionDialog extends BaseDialog {
    public PermissionDialog(Context context, Listener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage("Storage and camera permissions are needed. Allow them in the app settings.")
                .setPositiveButton("Settings", (d, which) -> listener.onOpenSettingsClicked())
                .setNegativeButton("Cancel", null)
                .create();
    }

    public interface Listener {
        void onOpenSettingsClicked();
    }
}
