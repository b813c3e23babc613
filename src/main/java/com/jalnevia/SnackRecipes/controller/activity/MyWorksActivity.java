/*
 * Lists saved images. onCreate builds the works view and a WorksLoader from the app name and
 * saved-image format strings, then sets up a toolbar with an up button and a banner ad. Each
 * onStart shows the progress bar, hides the list and the empty view, and starts a WorksLoadTask
 * thread. The loader answers with onWorksLoaded or onNoWorksFound, which switch the screen to the
 * list or to the empty view. Tapping an entry opens ShareActivity with that path.
 */
package com.jalnevia.SnackRecipes.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.photo.frames.controller.adapter.works.WorksAdapter;
import app.ads.AdManager;
import app.photo.frames.controller.common.BaseActivity;
import app.photo.frames.controller.common.ImageLoader;
import app.photo.frames.controller.common.ViewFactory;
import app.photo.frames.usecase.WorksLoadTask;
import app.photo.frames.usecase.WorksLoader;
import app.photo.frames.view.base.BaseObservableView;
import app.photo.frames.view.screen.works.MyWorksView;
import app.photo.frames.view.screen.works.MyWorksViewImpl;

import com.jalnevia.SnackRecipes.R;

import java.util.List;

public class MyWorksActivity extends BaseActivity
        implements WorksLoader.Listener, MyWorksView.Listener {

    public MyWorksView worksView;
    public WorksLoader worksLoader;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewFactory viewProvider = getCompositionRoot().getViewFactory();
        ImageLoader loader = getCompositionRoot().getImageLoader();
        worksView = new MyWorksViewImpl(
                viewProvider.inflater,
                null,
                loader,
                viewProvider
        );
        // Receives the same app_name and saved_image_format strings that FrameEditingActivity uses
        // to name the folder and the files it saves.
        worksLoader = new WorksLoader(
                new Handler(Looper.getMainLooper()),
                getResources().getString(R.string.app_name),
                getResources().getString(R.string.saved_image_format)
        );
        setContentView(((BaseObservableView) worksView).rootView);

        setSupportActionBar(((MyWorksViewImpl) worksView).findViewById(R.id.toolbar));
        // The toolbar was installed on the line above, so the support action bar exists here.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.menu_my_work));
        AdManager.loadBannerAd(this, findViewById(R.id.lyBannerAds));

    }

    @Override
    public void onStart() {
        super.onStart();
        ((BaseObservableView) worksView).listeners.add(this);
        // Registered before the thread starts, so a result that arrives quickly still finds this
        // listener.
        worksLoader.listeners.add(this);
        MyWorksViewImpl view = (MyWorksViewImpl) worksView;
        view.progressBar.setVisibility(View.VISIBLE);
        view.worksList.setVisibility(View.GONE);
        view.emptyView.setVisibility(View.GONE);
        // Each onStart resets the screen to its loading state and runs a fresh load, so files
        // saved while away show up on return.
        new Thread(new WorksLoadTask(worksLoader)).start();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Paired with the add in onStart, so the loader never holds this activity twice.
        worksLoader.listeners.remove(this);
    }

    @Override
    public void onNoWorksFound() {
        MyWorksViewImpl view = (MyWorksViewImpl) worksView;
        // Each callback sets all three views, which keeps exactly one of loading, empty and list
        // visible.
        view.progressBar.setVisibility(View.GONE);
        view.worksList.setVisibility(View.GONE);
        view.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWorksLoaded(List<String> list) {
        MyWorksViewImpl view = (MyWorksViewImpl) worksView;
        view.progressBar.setVisibility(View.GONE);
        view.worksList.setVisibility(View.VISIBLE);
        view.emptyView.setVisibility(View.GONE);
        WorksAdapter adapter = (WorksAdapter) view.worksAdapter;
        // The whole list is replaced and the adapter redraws every row.
        adapter.works = list;
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_works, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, which finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onWorkClicked(String path) {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("_image_location_", path);
        // The extra flag lets ShareActivity tell this entry point apart from the editor's, which
        // sends only the location.
        intent.putExtra("_from_my_works_", true);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
