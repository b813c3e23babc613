/*
 * Base for dialogs. A subclass must assign dialog in its constructor, since every method uses it.
 */
package app.photo.frames.view.base;

import androidx.appcompat.app.AlertDialog;

/**
 * A plain dialog; subclasses build it.
 */
public abstract class BaseDialog {
    public AlertDialog dialog;

    public void show(CharSequence title) {
        // The title is set on every show, so one dialog can show different titles.
        dialog.setTitle(title);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Dismisses so the dialog does not outlive its screen.
     */
    public void onDestroy() {
        dismiss();
    }
}
