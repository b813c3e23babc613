/*
 * Asks for the photo source and forwards the choice, plus every dismissal, to the listener.
 */
package app.photo.frames.view.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.photo.frames.view.base.BaseDialog;

/**
 * Asks where the photo comes from: the camera or the gallery.
 */
public class ImageSourceDialog extends BaseDialog {
    public ImageSourceDialog(Context context, Listener listener) {
        // Camera is the positive button and Gallery the negative one; tests press BUTTON_POSITIVE
        // and BUTTON_NEGATIVE to match.
        dialog = new AlertDialog.Builder(context)
                .setMessage("Choose photo")
                .setPositiveButton("Camera", (d, which) -> listener.onCameraClicked())
                .setNegativeButton("Gallery", (d, which) -> listener.onGalleryClicked())
                .setOnDismissListener(d -> listener.onDismissed())
                .create();
    }

    public interface Listener {
        void onCameraClicked();

        void onGalleryClicked();

        void onDismissed();
    }
}
