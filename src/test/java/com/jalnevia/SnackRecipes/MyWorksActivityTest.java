/*
 * Checks the saved-works screen and the share screen against real files written under the public
 * Pictures folder. saveWork puts a red picture under a given name in the hidden works folder.
 * openWorks reaches the works screen through Home's button with storage granted and waits until
 * loading ends. The tests then read the list, the empty view and the intents each click starts.
 * The share screen is started straight from an intent that holds the picture's path, with or
 * without the flag marking that it came from the works list.
 */
package com.jalnevia.SnackRecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import app.photo.frames.view.screen.works.MyWorksViewImpl;

import com.jalnevia.SnackRecipes.controller.activity.HomeActivity;
import com.jalnevia.SnackRecipes.controller.activity.MyWorksActivity;
import com.jalnevia.SnackRecipes.controller.activity.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class MyWorksActivityTest extends AppTest {
    /**
     * The hidden folder under public Pictures where the tests place works; the screen is expected
     * to read the same folder.
     */
    static File works() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Snack Recipes");
    }

    static File saveWork(String name) throws Exception {
        // mkdirs creates the folder on first use and does nothing once it exists, so several saves
        // in one test are fine.
        works().mkdirs();
        File file = new File(works(), name);
        // Every name gets picture bytes, even notes.txt, so only its name sets it apart from the
        // two .jpg works.
        FrameEditingActivityTest.writePicture(new FileOutputStream(file), Color.RED);
        return file;
    }

    /** Home's my works, storage granted. */
    static MyWorksViewImpl openWorks() throws Exception {
        grant(STORAGE);
        HomeActivity home = HomeActivityTest.home();
        home.findViewById(R.id.btnMyWorks).performClick();
        // Starts the works screen from the intent Home built, so the test also covers what Home
        // passes to it.
        MyWorksActivity activity = start(MyWorksActivity.class, shadowOf(home).getNextStartedActivity());
        MyWorksViewImpl view = (MyWorksViewImpl) activity.worksView;
        // The progress bar going away marks the end of the load, after which the list or the empty
        // view is settled.
        waitFor(() -> view.progressBar.getVisibility() == View.GONE);
        return view;
    }

    @Test
    public void worksListsTheSavedPicturesAndOpensOne() throws Exception {
        File first = saveWork("1000.jpg");
        saveWork("2000.jpg");
        saveWork("notes.txt");
        MyWorksViewImpl view = openWorks();
        MyWorksActivity activity = (MyWorksActivity) view.getContext();
        assertEquals("My Works", activity.getSupportActionBar().getTitle());
        // notes.txt is left out, so only the two pictures appear.
        waitFor(() -> view.worksList.getChildCount() == 2);
        // Child 1 is 1000.jpg, because the list puts 2000.jpg first.
        view.worksList.getChildAt(1).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(first.getAbsolutePath(), share.getStringExtra("_image_location_"));
        assertTrue(share.getBooleanExtra("_from_my_works_", false));
        // The toolbar's home button finishes the screen rather than starting another.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noWorksShowsTheEmptyView() throws Exception {
        MyWorksViewImpl view = openWorks();
        assertEquals(View.VISIBLE, view.emptyView.getVisibility());
        assertEquals(View.GONE, view.worksList.getVisibility());
    }

    @Test
    public void shareScreenShowsAndSharesThePictureAndLeadsHomeAfterASave() throws Exception {
        File work = saveWork("3000.jpg");
        // Started without the from-works flag, as after a fresh save, so back is expected to lead
        // to Home.
        ShareActivity share = start(ShareActivity.class, new Intent().putExtra("_image_location_", work.getPath()));
        // Waits until the picture is in the view before sharing.
        waitFor(() -> ((ImageView) share.findViewById(R.id.imageView)).getDrawable() != null);
        share.findViewById(R.id.btnShare).performClick();
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A content URI from the app's provider: the path is given under the root name external,
        // with the space in the folder name escaped as %20.
        assertEquals(Uri.parse("content://com.jalnevia.SnackRecipes.provider/external/Pictures/.Snack%20Recipes/3000.jpg"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        share.onBackPressed();
        // Without the flag, back starts Home instead of just closing.
        assertEquals(HomeActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());

        // With the flag set, back only finishes and starts nothing.
        ShareActivity fromWorks = start(ShareActivity.class, new Intent().putExtra("_image_location_", work.getPath())
                .putExtra("_from_my_works_", true));
        fromWorks.onBackPressed();
        assertTrue(fromWorks.isFinishing());
        assertNull(shadowOf(fromWorks).getNextStartedActivity());
    }
}
