/*
 * Shows one saved picture and shares it through a chooser. Back leads to home for a fresh save and
 * only closes the screen when it was opened from the works list.
 */
package com.jalnevia.SnackRecipes.controller.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import app.photo.frames.controller.common.BaseActivity;

import com.jalnevia.SnackRecipes.R;

import java.io.File;

/**
 * Shows a saved picture and shares it. Back from a fresh save leads home; back from a picture of
 * the works list just closes.
 */
public class ShareActivity extends BaseActivity {
    public String imagePath;
    public boolean fromMyWorks;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        // The path extra must be present; loading and sharing both use it without checks.
        imagePath = getIntent().getStringExtra("_image_location_");
        // A missing flag defaults to false and counts as a fresh save, so back goes home.
        fromMyWorks = getIntent().getBooleanExtra("_from_my_works_", false);
        getCompositionRoot().getImageLoader().loadImage(imagePath, findViewById(R.id.imageView));
        findViewById(R.id.btnShare).setOnClickListener(v -> {
            // The file is exposed as a content URI under this authority, which must match a
            // provider declared for the app, because a plain file URI cannot be shared.
            Uri uri = FileProvider.getUriForFile(this, "com.jalnevia.SnackRecipes.provider", new File(imagePath));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving app read the content URI without holding storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share via"));
        });
    }

    @Override
    public void onBackPressed() {
        if (!fromMyWorks) {
            // CLEAR_TOP closes the screens above an existing home in the task, so back does not
            // return to the editor.
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        // finish runs in both cases, so this screen always closes.
        finish();
    }
}
