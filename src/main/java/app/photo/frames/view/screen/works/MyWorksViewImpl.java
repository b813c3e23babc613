/*
 * The works screen view: a two-column grid of saved pictures with a progress view and an empty
 * view. Clicks on a picture come back from WorksAdapter through onWorkClicked and go to every
 * listener. The adapter starts with no works. Showing or hiding the progress, list and empty views
 * is left to callers, since this class only keeps references to them.
 */
package app.photo.frames.view.screen.works;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.SpacingDecoration;
import app.gridlist.AdAwareAdapter;
import app.photo.frames.controller.adapter.works.WorksAdapter;
import app.photo.frames.controller.common.ImageLoader;
import app.photo.frames.controller.common.ViewFactory;
import app.photo.frames.view.base.BaseObservableView;

import com.jalnevia.SnackRecipes.R;

/**
 * The saved works in a two-column grid, with a spinner while loading and an empty view.
 */
public class MyWorksViewImpl extends BaseObservableView<MyWorksView.Listener>
        implements MyWorksView, WorksAdapter.Listener {
    public final View progressBar;
    public final RecyclerView worksList;
    public final View emptyView;
    public final AdAwareAdapter worksAdapter;

    public MyWorksViewImpl(LayoutInflater inflater, ViewGroup parent, ImageLoader imageLoader, ViewFactory viewFactory) {
        // Inflated without attaching; the caller adds rootView to the screen.
        super(inflater.inflate(R.layout.activity_my_works, parent, false));
        progressBar = findViewById(R.id.progressBar);
        worksList = findViewById(R.id.worksList);
        emptyView = findViewById(R.id.emptyView);
        // This view listens to the adapter, so a tapped thumbnail reaches onWorkClicked.
        worksAdapter = new WorksAdapter(viewFactory, imageLoader, this);
        // Two columns, so five works take rows of 2, 2 and 1.
        worksList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        worksList.addItemDecoration(new SpacingDecoration(12, 2));
        worksList.setAdapter(worksAdapter);
    }

    @Override
    public void onWorkClicked(String path) {
        // Relays the path unchanged to every screen listener.
        for (Listener listener : listeners) {
            listener.onWorkClicked(path);
        }
    }
}
