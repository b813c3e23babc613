/*
 * Shows frames as square image cells and passes a tapped cell's frame and position to the
 * listener. The frames list starts empty and callers replace it through the public field. The
 * adapter sends no change notification itself, so the list must be set before the first layout or
 * be followed by a notify call. Every cell uses the single content view type.
 */
package app.photo.frames.controller.adapter.frames;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gridlist.AdAwareAdapter;
import app.photo.frames.controller.common.ImageLoader;
import app.photo.frames.controller.common.ViewFactory;
import app.photo.frames.usecase.model.Frame;

import java.util.ArrayList;
import java.util.List;

/**
 * The frames as picture cells; a pick goes to the listener.
 */
public class FramesAdapter extends AdAwareAdapter {
    public List<Frame> frames = new ArrayList<>();
    public final ImageLoader imageLoader;
    public final Listener listener;

    public FramesAdapter(ViewFactory viewFactory, ImageLoader imageLoader, Listener listener) {
        super(viewFactory.inflater.getContext(), false);
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Converts 100 dp to pixels and truncates, so at density 2.0 each cell is 200 by 200
        // pixels.
        int size = (int) (100 * context.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void bindItemView(RecyclerView.ViewHolder holder, int position) {
        Frame frame = frames.get(position);
        // The image loads on every bind, so a recycled cell gets its new position's picture.
        imageLoader.loadImage(frame.imageResId, (ImageView) holder.itemView);
        // The lambda captures this bind's frame and position, and they stay valid until the cell
        // is rebound.
        holder.itemView.setOnClickListener(v -> listener.onFrameSelected(frame, position));
    }

    @Override
    public int getContentCount() {
        return frames.size();
    }

    @Override
    public int resolveItemType(int position) {
        return contentType;
    }

    public interface Listener {
        void onFrameSelected(Frame frame, int position);
    }
}
