/*
 * Tests for the frame editor, driven from home through the browser. They cover the initial frame,
 * panel picks and how the panel closes, camera and gallery photos through the cropper, a denied
 * permission, stickers from the bottom sheet, and saving. Saving is checked on the written pixels,
 * the share intent and the media broadcast, and also on the paths where nothing is opened.
 */
package com.jalnevia.SnackRecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.frames.data.FrameSelection;
import app.photo.frames.view.screen.editing.FrameEditingViewImpl;

import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jalnevia.SnackRecipes.controller.activity.BrowseFrameActivity;
import com.jalnevia.SnackRecipes.controller.activity.FrameEditingActivity;
import com.jalnevia.SnackRecipes.controller.activity.ShareActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FrameEditingActivityTest extends AppTest {
    FrameEditingActivity editor;
    FrameEditingViewImpl view;

    /** Home's create frame, then the browser's first frame. */
    void openEditor() throws Exception {
        // The home screen comes from HomeActivityTest's helper.
        Activity home = HomeActivityTest.home();
        home.findViewById(R.id.btnCreateFrame).performClick();
        // The browser is started from the intent that home actually sent, not built directly.
        BrowseFrameActivity browser = start(BrowseFrameActivity.class, shadowOf(home).getNextStartedActivity());
        ((RecyclerView) browser.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).getChildAt(0).performClick();
        editor = start(FrameEditingActivity.class, shadowOf(browser).getNextStartedActivity());
        view = (FrameEditingViewImpl) editor.editorView;
        // Waits until the panel holds three frames and the frame image has loaded, both of which
        // are asynchronous.
        waitFor(() -> view.framesAdapter.getItemCount() == 3 && view.frameView.getDrawable() != null);
    }

    static void writePicture(OutputStream out, int color) throws Exception {
        // An 800 by 600 solid-colour image, compressed to PNG at full quality, then the stream is
        // closed.
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    static void assertNear(int color, int pixel) {
        // The summed channel difference must stay below 60; for example (250,10,10) against
        // (255,0,0) sums to 25 and passes.
        assertTrue(Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color))
                + Math.abs(Color.blue(pixel) - Color.blue(color)) < 60);
    }

    /** Crops what the editor sent to the cropper; the photo view then shows it. */
    void cropIntoPhotoView(int color) throws Exception {
        // Reads the crop request that the editor started for a result.
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = start(CropImageActivity.class, crop);
        cropper.crop();
        // Returns the cropper's result code and data to the editor as if it had finished.
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitFor(() -> view.photoView.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) view.photoView.getDrawable()).getBitmap();
        // The cropped picture shown must be 640 pixels wide and its center, at (320,240), close to
        // the source colour.
        assertEquals(640, shown.getWidth());
        assertNear(color, shown.getPixel(320, 240));
    }

    @Test
    public void editorShowsTheBrowsedFrameThePanelFramesAndABanner() throws Exception {
        openEditor();
        // Clicking cell 0 in the browser picked the red frame, the first entry of the frames
        // array.
        assertEquals(R.drawable.frame_red, FrameSelection.selectedFrame.imageResId);
        assertTrue(editor.<ViewGroup>findViewById(R.id.lyBannerAds).getChildAt(0) instanceof c.c.b.a.a.j);
    }

    @Test
    public void panelPickChangesTheFrameAndBackOrOutsideTouchClosesThePanel() throws Exception {
        openEditor();
        editor.findViewById(R.id.btnFrames).performClick();
        // Waits for the panel's three cells to lay out before clicking one.
        waitFor(() -> view.bottomPanel.getChildCount() == 3);
        Object red = view.frameView.getDrawable();
        // Cell 1 is the green frame, and picking it must update the shared selection.
        view.bottomPanel.getChildAt(1).performClick();
        assertEquals(R.drawable.frame_green, FrameSelection.selectedFrame.imageResId);
        // Compares identity, so the test passes once any new drawable replaces the red one.
        waitFor(() -> view.frameView.getDrawable() != red);
        // The first back closes the open panel and does not finish the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, view.bottomPanel.getVisibility());
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.btnFrames).performClick();
        // A down touch at (5,5), away from the panel, must also close it.
        editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, view.bottomPanel.getVisibility());
        // With the panel closed, back finishes the editor.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void cameraPhotoIsCroppedIntoThePhotoView() throws Exception {
        grant("android.permission.CAMERA", STORAGE);
        openEditor();
        // Makes the capture intent resolvable, because the camera path needs an app to handle it.
        resolvable(new Intent("android.media.action.IMAGE_CAPTURE"));
        editor.findViewById(R.id.btnPhoto).performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        Intent capture = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Reads the output URI that the editor asked the camera to write to.
        Uri output = capture.getParcelableExtra("output");
        assertEquals(editor.imageUri, output);
        // Stands in for the camera by writing a blue picture to that URI.
        writePicture(editor.getContentResolver().openOutputStream(output), Color.BLUE);
        // The process may be gone while the camera runs: a new editor from the saved state gets the result.
        Bundle state = new Bundle();
        // Saves the editor's state so a new instance can rebuild imageUri from it.
        editor.onSaveInstanceState(state);
        editor = Robolectric.buildActivity(FrameEditingActivity.class, editor.getIntent()).setup(state).get();
        view = (FrameEditingViewImpl) editor.editorView;
        // Request code 1 with null data: the new editor must find the photo through the restored
        // imageUri alone.
        editor.onActivityResult(1, Activity.RESULT_OK, null);
        cropIntoPhotoView(Color.BLUE);
    }

    @Test
    public void galleryPhotoIsCroppedIntoThePhotoView() throws Exception {
        grant(STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Puts a green picture in public Pictures before the editor opens, so the picker can list
        // it.
        writePicture(new FileOutputStream(new File(pictures, "garden.png")), Color.GREEN);
        openEditor();
        editor.findViewById(R.id.btnPhoto).performClick();
        click(AlertDialog.BUTTON_NEGATIVE);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        FilePickerActivity picker = start(FilePickerActivity.class, pick);
        ((ListView) picker.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).performItemClick(null, 0, 0);
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        cropIntoPhotoView(Color.GREEN);
    }

    @Test
    public void permanentPhotoPermissionDenialShowsThePermissionDialog() throws Exception {
        openEditor();
        editor.findViewById(R.id.btnPhoto).performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        // Denies every requested permission, since nothing was granted in this test.
        answerDexter(editor, PackageManager.PERMISSION_DENIED);
        // The Settings label shows that the permission dialog appeared.
        assertEquals("Settings", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    void addSticker(int index) throws Exception {
        editor.findViewById(R.id.btnStickers).performClick();
        // Idles so the sheet's fragment transaction commits before looking it up.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's view is its RecyclerView grid, found through the fragment tag.
        RecyclerView grid = (RecyclerView) editor.getSupportFragmentManager().findFragmentByTag("_tag_sticker_bottom_nav_").getView();
        waitFor(() -> grid.getChildCount() == 3);
        grid.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pick must dismiss the sheet, removing its fragment.
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("_tag_sticker_bottom_nav_"));
    }

    @Test
    public void stickerPickAddsItToTheStickerView() throws Exception {
        openEditor();
        addSticker(2);
        // One pick adds exactly one sticker.
        assertEquals(1, view.stickerView.stickers.size());
    }

    @Test
    public void saveWritesFrameAndStickersAndOpensTheShareScreen() throws Exception {
        grant(STORAGE);
        openEditor();
        addSticker(0);
        addSticker(1);
        editor.findViewById(R.id.btnSave).performClick();
        // Idles so that saving and the posted result finish before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("_image_location_"));
        // The saved file sits in the hidden app folder that WorksLoader scans.
        assertEquals(".Snack Recipes", saved.getParentFile().getName());
        // The first broadcast carries the saved file's URI, telling the system about the new
        // picture.
        assertEquals(Uri.fromFile(saved), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getData());
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        int x = picture.getWidth() / 2;
        int y = picture.getHeight() / 2;
        // For example a 400 by 300 picture gives x 200, y 150 and step 37, so the samples are
        // (182,132) and (237,187).
        int step = Math.min(x, y) / 4;
        // Samples the corner and two points beside the center and compares each with an expected
        // colour.
        assertNear(Color.rgb(229, 57, 53), picture.getPixel(4, 4));
        assertNear(Color.rgb(253, 216, 53), picture.getPixel(x - step / 2, y - step / 2));
        assertNear(Color.rgb(216, 27, 96), picture.getPixel(x + step, y + step));
    }

    @Test
    public void saveAsksWithoutPermissionAndOpensNothingWhenItCannotWriteOrHasNoFrame() throws Exception {
        openEditor();
        // Without the storage permission, save must show a dialog.
        editor.findViewById(R.id.btnSave).performClick();
        assertTrue(dialog().isShowing());
        dialog().dismiss();
        grant(STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file takes the folder's name, so the folder cannot be created and the save
        // cannot write.
        new File(pictures, ".Snack Recipes").createNewFile();
        editor.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed write starts no activity.
        assertNull(shadowOf(editor).getNextStartedActivity());
        // Clearing the selection tests saving with no frame.
        FrameSelection.selectedFrame = null;
        editor.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the dismissed one, which shows that no new dialog opened.
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
