/*
 * Frame browser. It loads all frames on the main thread, shows them in a three-column grid used as
 * the whole content view, and on a pick records the frame in FrameSelection and starts the editor.
 */
package com.jalnevia.SnackRecipes.controller.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gridlist.GridItemDecoration;
import app.photo.frames.controller.adapter.frames.FramesAdapter;
import app.photo.frames.controller.common.BaseActivity;
import app.photo.frames.data.FrameSelection;
import app.photo.frames.data.FramesRepository;
import app.photo.frames.usecase.model.Frame;

/**
 * A grid of the frames; a pick opens the editor with that frame.
 */
public class BrowseFrameActivity extends BaseActivity implements FramesAdapter.Listener {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The shared repository is created once and keeps this activity as its context after the
        // activity ends.
        if (FramesRepository.instance == null) {
            FramesRepository.instance = new FramesRepository(this);
        }
        FramesAdapter adapter = new FramesAdapter(getCompositionRoot().getViewFactory(),
                getCompositionRoot().getImageLoader(), this);
        // The list is assigned before setAdapter, so the first layout already sees every frame and
        // no notify is needed.
        adapter.frames = FramesRepository.instance.getFrames();
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.addItemDecoration(new GridItemDecoration(8, -1));
        grid.setAdapter(adapter);
        // The grid is the content view itself, so it is child 0 of android.R.id.content, as tests
        // expect.
        setContentView(grid);
    }

    @Override
    public void onFrameSelected(Frame frame, int position) {
        // Both fields are set: selectedFrame is what the editor shows at once, and
        // lastSelectedFrame keeps the browser's pick.
        FrameSelection.lastSelectedFrame = frame;
        FrameSelection.selectedFrame = frame;
        startActivity(new Intent(this, FrameEditingActivity.class));
    }
}
