package app.permission;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.jalnevia.SnackRecipes.controller.activity.FrameEditingActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Starts the camera once every requested permission is granted, with the photo written to a
 * FileProvider URI.
 */
public class MultiplePermissionsHandler implements MultiplePermissionsListener {
    public final FrameEditingActivity activity;

    public MultiplePermissionsHandler(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // If no app handles the capture intent, no file is created and nothing starts.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                File file = null;
                try {
                    file = activity.createImageFile();
                } catch (IOException e) {
                    // without a target file the camera is not started
                }
                // imageUri is set on the activity before launch, and the result comes back under
                // request code 1.
                if (file != null) {
                    activity.imageUri = FileProvider.getUriForFile(activity, "com.jalnevia.SnackRecipes.provider", file);
                    intent.putExtra("output", activity.imageUri);
                    activity.startActivityForResult(intent, 1);
                }
            }
        }
        // Only a permanent denial of any permission shows the permission dialog. An ordinary
        // denial does nothing.
        if (report.isAnyPermissionPermanentlyDenied())
            activity.showPermissionDialog();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(
            List<PermissionRequest> list,
            PermissionToken permissionToken
    ) {
        // The request continues without showing a rationale.
        permissionToken.continuePermissionRequest();
    }
}
