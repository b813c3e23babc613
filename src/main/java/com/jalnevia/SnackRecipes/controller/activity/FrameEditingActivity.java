/*
 * Drives the frame editor screen. onCreate builds the editor view, an ImageSaver and a
 * MediaLoader, creating the shared FramesRepository on first use. onStart registers the activity
 * as a listener on all three and starts a background MediaLoadTask, whose frames arrive in
 * onFramesLoaded. A photo comes in through the image source dialog (camera or gallery) and then a
 * crop screen, and onActivityResult chains those results before loading the cropped uri into the
 * photo view. Saving renders the sticker view to a file and posts onImageSaved through the saver's
 * handler, which opens ShareActivity.
 */
package com.jalnevia.SnackRecipes.controller.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;

import c.g.a.a.f;
import c.h.a.a.i;

import app.ads.AdManager;
import app.permission.MultiplePermissionsHandler;
import app.permission.SinglePermissionHandler;
import app.photo.frames.controller.adapter.frames.FramesAdapter;
import app.photo.frames.controller.common.BaseActivity;
import app.photo.frames.controller.common.DialogFactory;
import app.photo.frames.controller.common.ImageLoader;
import app.photo.frames.controller.common.ViewFactory;
import app.photo.frames.controller.fragment.StickerBottomSheet;
import app.photo.frames.data.FrameSelection;
import app.photo.frames.data.FramesRepository;
import app.photo.frames.usecase.ImageSavedNotifier;
import app.photo.frames.usecase.ImageSaver;
import app.photo.frames.usecase.MediaLoadTask;
import app.photo.frames.usecase.MediaLoader;
import app.photo.frames.usecase.model.Frame;
import app.photo.frames.view.base.BaseDialog;
import app.photo.frames.view.base.BaseObservableView;
import app.photo.frames.view.dialog.ImageSourceDialog;
import app.photo.frames.view.dialog.PermissionDialog;
import app.photo.frames.view.screen.editing.FrameEditingView;
import app.photo.frames.view.screen.editing.FrameEditingViewImpl;

import com.jalnevia.SnackRecipes.R;
import com.karumi.dexter.Dexter;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FrameEditingActivity extends BaseActivity
        implements StickerBottomSheet.Listener,
        FrameEditingView.Listener,
        ImageSaver.Listener,
        MediaLoader.Listener,
        ImageSourceDialog.Listener,
        PermissionDialog.Listener {

    public static final int defaultIndex = 0;
    public FrameEditingView editorView;
    public MediaLoader mediaLoader;
    /**
     * Built with a main-looper handler that delivers saved-file notifications; onSaveClicked also
     * locks on this object while writing.
     */
    public ImageSaver saveNotifier;
    public BaseDialog dialog;

    /**
     * Source uri for the crop screen, replaced by the crop result. For request code 1
     * onActivityResult does not set it, so it must already hold the camera output uri when that
     * result arrives.
     */
    public Uri imageUri;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The camera's output uri outlives a process that was stopped while the camera ran.
        if (bundle != null) {
            imageUri = bundle.getParcelable("_image_uri_");
        }
        // The is_portrait boolean resource picks the locked orientation: true gives portrait,
        // false gives landscape.
        setRequestedOrientation(getResources().getBoolean(R.bool.is_portrait)
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        ViewFactory viewProvider = getCompositionRoot().getViewFactory();

        ImageLoader loader = getCompositionRoot().getImageLoader();
        editorView = new FrameEditingViewImpl(
                viewProvider.inflater,
                null,
                loader,
                viewProvider
        );

        saveNotifier = new ImageSaver(new Handler(Looper.getMainLooper()));
        // Created lazily and shared, so every MediaLoader reads from the same repository instance.
        if (FramesRepository.instance == null) {
            FramesRepository.instance = new FramesRepository(this);
        }
        mediaLoader = new MediaLoader(new Handler(Looper.getMainLooper()), FramesRepository.instance);
        setContentView(((BaseObservableView) editorView).rootView);
        AdManager.loadBannerAd(this, findViewById(R.id.lyBannerAds));
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BaseObservableView) editorView).listeners.add(this);
        saveNotifier.listeners.add(this);
        mediaLoader.listeners.add(this);
        // A new load thread starts on every onStart, so frames reload each time the screen
        // returns. The listener registration just above must come first, or a fast result would
        // find no listener.
        new Thread(new MediaLoadTask(mediaLoader)).start();
    }

    @Override
    public void onStop() {
        // Each removal pairs with an add in onStart, so repeated start/stop cycles never register
        // the activity twice.
        super.onStop();
        ((BaseObservableView) editorView).listeners.remove(this);
        saveNotifier.listeners.remove(this);
        mediaLoader.listeners.remove(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dialog holds whichever one was shown last (permission or image source), or null if
        // none has been shown.
        if (dialog != null) {
            dialog.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same key; the value may be null if no photo
        // has been chosen yet.
        outState.putParcelable("_image_uri_", imageUri);
    }

    @Override
    public void onStickersClicked() {
        // The stickers array holds drawable references; getResourceId falls back to 0 for an entry
        // that is not a resource. The TypedArray must be recycled after reading.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.stickers);
        int[] stickerIds = new int[typedArray.length()];
        for (int i = 0; i < stickerIds.length; i++) {
            stickerIds[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();
        StickerBottomSheet sheet = new StickerBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putIntArray("_key_stickers_", stickerIds);
        sheet.setArguments(arguments);
        sheet.show(getSupportFragmentManager(), "_tag_sticker_bottom_nav_");
    }

    @Override
    public void onFrameSelected(Frame frame, int position) {
        // onSaveClicked checks selectedFrame, so saving does nothing until a frame has been picked
        // here.
        FrameSelection.lastSelectedFrame = frame;
        FrameSelection.selectedFrame = frame;
        ((FrameEditingViewImpl) editorView).setFrame(frame.imageResId);
    }

    @Override
    public void onStickerClicked(int stickerResId, int position) {
        FrameEditingViewImpl view = (FrameEditingViewImpl) editorView;
        StickerView stickerView = view.stickerView;
        c.h.a.a.c_2 sticker = new c.h.a.a.c_2(view.getContext().getDrawable(stickerResId));
        // Stickers can only be placed once the view has been measured
        if (!stickerView.isLaidOut()) {
            stickerView.post(new i(stickerView, sticker, 1));
        } else {
            stickerView.a(sticker, 1);
        }
    }

    @Override
    public void onFramesLoaded(List<Frame> list) {
        // The adapter's list is replaced wholesale and notifyDataSetChanged redraws every row.
        FramesAdapter adapter = (FramesAdapter) ((FrameEditingViewImpl) editorView).framesAdapter;
        adapter.frames = list;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveClicked() {
        if (FrameSelection.selectedFrame == null) {
            return;
        }
        // Any result other than PERMISSION_GRANTED skips saving and falls through to
        // showPermissionDialog.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // Target folder is the app_name string prefixed with a dot, under the public Pictures
            // directory.
            File saveDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "." + getResources().getString(R.string.app_name));
            try {
                saveDir.mkdirs();
            } catch (Exception e) {
            }
            // The millisecond timestamp in the name keeps saves made at different moments from
            // overwriting each other.
            File saveFile = new File(saveDir, System.currentTimeMillis()
                    + getResources().getString(R.string.saved_image_format));
            ImageSaver saver = saveNotifier;
            StickerView stickerView = ((FrameEditingViewImpl) editorView).stickerView;
            // Writing and notifying happen under the saver's lock. A failed write notifies no
            // listener, so no share screen opens for a file that is not there.
            synchronized (saver) {
                try {
                    c.h.a.a.e_2.e(saveFile, stickerView.h());
                    c.h.a.a.e_2.b(stickerView.getContext(), saveFile);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    return;
                }
                // Notify every listener on the saver's handler thread
                for (ImageSaver.Listener listener : saver.getListeners()) {
                    ImageSavedNotifier notifier = new ImageSavedNotifier(saver, listener, saveFile);
                    Handler handler = saver.handler;
                    // With no handler the notifier is never posted, so that listener is not told
                    // about the file.
                    if (handler != null) {
                        handler.post(notifier);
                    }
                }
            }
            return;
        }
        // Reached for every result other than PERMISSION_GRANTED; the dialog offers a route to app
        // settings through onOpenSettingsClicked.
        showPermissionDialog();
    }

    @Override
    public void onOpenSettingsClicked() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Opens this app's page in system settings; the package name is given as a literal, not
        // read from getPackageName.
        intent.setData(Uri.fromParts("package", "com.jalnevia.SnackRecipes", null));
        startActivity(intent);
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onCameraClicked() {
        // Camera and storage are requested together, and MultiplePermissionsHandler receives the
        // combined outcome on the calling thread.
        Dexter.withContext(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new MultiplePermissionsHandler(this)).onSameThread().check();
    }

    @Override
    public void onGalleryClicked() {
        Dexter.withContext(this).withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new SinglePermissionHandler(this)).onSameThread().check();
    }

    @Override
    public void onImageSaved(File file) {
        // Passes the absolute path under "_image_location_", the same key MyWorksActivity uses.
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("_image_location_", file.getAbsolutePath());
        startActivity(intent);
    }

    // Request codes: 1 = camera, 2 = gallery, 203 = crop result
    @Override
    public void onActivityResult(int requestCode, int result, Intent intent) {
        super.onActivityResult(requestCode, result, intent);
        // Cancelled or failed results are ignored for every request code.
        if (result != RESULT_OK) {
            return;
        }
        if (2 == requestCode) {
            // Only the first picked entry is used. Its path is turned into a content uri through
            // FileProvider, whose authority string must match the provider declared for the app.
            ArrayList arrayList = intent.getParcelableArrayListExtra("MEDIA_FILES");
            File file = new File(((c.d.a.e.a_2) arrayList.get(0)).l);
            imageUri = FileProvider.getUriForFile(this, "com.jalnevia.SnackRecipes.provider", file);
        }
        // Both camera and gallery lead into cropping. Gallery has just set imageUri, while camera
        // uses the uri set before the camera was launched.
        if (2 == requestCode || 1 == requestCode) {
            f options = new f();
            options.Q = true;
            options.j_2 = true;
            options.n = false;
            options.f = CropImageView.d_2.ON;
            options.a();
            options.a();
            Intent cropIntent = new Intent();
            cropIntent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The crop screen gets the source and options inside CROP_IMAGE_EXTRA_BUNDLE and
            // reports back with request code 203, which re-enters this method.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(cropIntent, 203);
            return;
        }
        if (203 == requestCode && RESULT_OK == result) {
            imageUri = (intent != null
                    ? (c.g.a.a.d_2) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null).d;
            FrameEditingViewImpl view = (FrameEditingViewImpl) editorView;
            // A target height of 0 keeps the aspect ratio, so a 1280x960 crop is loaded at
            // 640x480.
            Picasso.get().load(imageUri).resize(640, 0).into(view.photoView);
        }
    }

    @Override
    public void onBackPressed() {
        FrameEditingViewImpl view = (FrameEditingViewImpl) editorView;
        // The first back press only closes an open panel; a second one finishes the screen.
        if (view.bottomPanel.getVisibility() == View.VISIBLE) {
            view.hidePanel();
        } else {
            finish();
        }
    }

    // Hides the bottom panel when the user touches outside of it
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        FrameEditingViewImpl view = (FrameEditingViewImpl) editorView;
        if (view.bottomPanel.getVisibility() == View.VISIBLE) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            int[] location = new int[2];
            view.bottomPanel.getLocationInWindow(location);
            // The panel's window location gives its bounds, e.g. location (0,1500) and size
            // 1080x420 give (0,1500)-(1080,1920). A touch at y 1200 falls outside them and hides
            // the panel.
            RectF bounds = new RectF(location[0], location[1],
                    view.bottomPanel.getWidth() + location[0],
                    view.bottomPanel.getHeight() + location[1]);
            if (!bounds.contains(x, y)) {
                view.hidePanel();
            }
        }
        // The event is always passed on, so a touch outside the panel both hides it and reaches
        // the view underneath.
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Creates an empty file in the app-specific Pictures directory, named from a
     * "JPEG_<yyyyMMdd_HHmmss>_" prefix and the saved_image_format suffix. createTempFile inserts
     * random characters between them, so two calls in the same second still get distinct files.
     */
    public final File createImageFile() throws IOException {
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String prefix = "JPEG_" + format + "_";
        return File.createTempFile(prefix, getResources().getString(R.string.saved_image_format), getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public final void showPermissionDialog() {
        // The previous dialog is dismissed first, so the field tracks only the one on screen.
        if (dialog != null) {
            // Dismissed before replacing, so the field never points at a dialog that is still on
            // screen behind the new one.
            dialog.dismiss();
        }
        DialogFactory factory = getCompositionRoot().getDialogFactory();
        dialog = new PermissionDialog(factory.context, this);
        dialog.show(null);
    }

    @Override
    public void onChoosePhotoClicked() {
        // Same replace-and-show pattern as showPermissionDialog, with the image source dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        DialogFactory factory = getCompositionRoot().getDialogFactory();
        dialog = new ImageSourceDialog(factory.context, this);
        dialog.show(null);
    }
}
