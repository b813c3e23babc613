/*
 * Shows saved pictures, given as file paths, as full-width thumbnails and passes a tapped path to
 * the listener. The works list starts empty and callers replace it. Nothing here sends a change
 * notification, so callers must set the list in time or notify after setting it. Every cell uses
 * the single content view type.
 */
package app.photo.frames.controller.adapter.works;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gridlist.AdAwareAdapter;
import app.photo.frames.controller.common.ImageLoader;
import app.photo.frames.controller.common.ViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved works as thumbnails; a pick goes to the listener with the work's path.
 */
public class WorksAdapter extends AdAwareAdapter {
    public List<String> works = new ArrayList<>();
    public final ImageLoader imageLoader;
    public final Listener listener;

    public WorksAdapter(ViewFactory viewFactory, ImageLoader imageLoader, Listener listener) {
        super(viewFactory.inflater.getContext(), false);
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // The cell fills its column's width and is 150 dp tall, so at density 3.0 it is 450
        // pixels.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (150 * context.getResources().getDisplayMetrics().density)));
        // Center crop fills the fixed cell without distorting pictures of any aspect ratio.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void bindItemView(RecyclerView.ViewHolder holder, int position) {
        String path = works.get(position);
        // Loads the file at this path, not a resource, so a path that no longer exists leaves the
        // cell without an image.
        imageLoader.loadImage(path, (ImageView) holder.itemView);
        // Captures this bind's path, so the listener gets the picture that was actually shown.
        holder.itemView.setOnClickListener(v -> listener.onWorkClicked(path));
    }

    @Override
    public int getContentCount() {
        return works.size();
    }

    @Override
    public int resolveItemType(int position) {
        return contentType;
    }

    public interface Listener {
        void onWorkClicked(String path);
    }
}
