/*
 * Responds to a single permission request made from FrameEditingActivity. When the permission is
 * granted, it starts FilePickerActivity with a configuration object stored under the "CONFIGS"
 * extra, and the result comes back to the activity under request code 2, which differs from the
 * camera's request code 1. A permanent denial shows the activity's permission dialog, while an
 * ordinary denial does nothing. When a rationale is due, the request simply continues without
 * showing an explanation first.
 */
package app.permission;

import android.content.Intent;

import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.jalnevia.SnackRecipes.controller.activity.FrameEditingActivity;

public class SinglePermissionHandler implements PermissionListener {
    public final FrameEditingActivity activity;

    public SinglePermissionHandler(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intent intent = new Intent(activity, FilePickerActivity.class);
        // file picker configuration
        c.d.a.c.a_2.b_2 configBuilder = new c.d.a.c.a_2.b_2();
        configBuilder.a = true;
        configBuilder.e = true;
        configBuilder.g = 1;
        configBuilder.d = true;
        configBuilder.f = true;
        configBuilder.b = false;
        configBuilder.c = false;
        // The configuration is built from the builder fields set above, with null as the second
        // argument.
        intent.putExtra("CONFIGS", new c.d.a.c.a_2(configBuilder, null));
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        if (permissionDeniedResponse.isPermanentlyDenied())
            activity.showPermissionDialog();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continuing here lets the system permission prompt appear without any rationale screen.
        permissionToken.continuePermissionRequest();
    }
}
