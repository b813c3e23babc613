/*
 * The editor view. A sticker view sits over the photo and frame image views, and a horizontal
 * frames panel stays hidden until the frames button shows it. Photo, stickers and save clicks go
 * to all listeners through forwardClicks. A pick in the panel comes back through onFrameSelected
 * and is passed on, but this class neither applies the frame nor hides the panel itself. Callers
 * use setFrame and hidePanel for that, and must also fill the panel adapter, which starts empty.
 */
package app.photo.frames.view.screen.editing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gridlist.AdAwareAdapter;
import app.gridlist.GridItemDecoration;
import app.photo.frames.controller.adapter.frames.FramesAdapter;
import app.photo.frames.controller.common.ImageLoader;
import app.photo.frames.controller.common.ViewFactory;
import app.photo.frames.data.FrameSelection;
import app.photo.frames.usecase.model.Frame;
import app.photo.frames.view.base.BaseObservableView;

import com.jalnevia.SnackRecipes.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * The editor: the photo under the chosen frame and the stickers, a frames panel that the frames
 * button opens, and the photo, stickers and save actions.
 */
public class FrameEditingViewImpl extends BaseObservableView<FrameEditingView.Listener>
        implements FrameEditingView, FramesAdapter.Listener {
    public final StickerView stickerView;
    public final ImageView photoView;
    public final ImageView frameView;
    public final RecyclerView bottomPanel;
    /**
     * Typed as AdAwareAdapter; filling it with frames needs a cast to FramesAdapter.
     */
    public final AdAwareAdapter framesAdapter;
    public final ImageLoader imageLoader;

    public FrameEditingViewImpl(LayoutInflater inflater, ViewGroup parent, ImageLoader imageLoader, ViewFactory viewFactory) {
        // The layout is inflated without attaching, so the caller must add rootView, for example
        // through setContentView.
        super(inflater.inflate(R.layout.activity_frame_editing, parent, false));
        this.imageLoader = imageLoader;
        stickerView = findViewById(R.id.stickerView);
        photoView = findViewById(R.id.photoView);
        frameView = findViewById(R.id.frameView);
        bottomPanel = findViewById(R.id.bottomPanel);
        // This view is the adapter's listener, so panel taps reach onFrameSelected below.
        framesAdapter = new FramesAdapter(viewFactory, imageLoader, this);
        // A horizontal panel, so frames scroll sideways in one row.
        bottomPanel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bottomPanel.addItemDecoration(new GridItemDecoration(8, -1));
        bottomPanel.setAdapter(framesAdapter);
        // The frame picked in the browser shows at once.
        if (FrameSelection.selectedFrame != null) {
            setFrame(FrameSelection.selectedFrame.imageResId);
        }
        // Only shows the panel; closing it is left to hidePanel.
        findViewById(R.id.btnFrames).setOnClickListener(v -> bottomPanel.setVisibility(View.VISIBLE));
        forwardClicks(R.id.btnPhoto, Listener::onChoosePhotoClicked);
        forwardClicks(R.id.btnStickers, Listener::onStickersClicked);
        forwardClicks(R.id.btnSave, Listener::onSaveClicked);
    }

    public void setFrame(int imageResId) {
        // Loads asynchronously, so frameView's drawable changes only after Picasso delivers.
        imageLoader.loadImage(imageResId, frameView);
    }

    public void hidePanel() {
        bottomPanel.setVisibility(View.GONE);
    }

    @Override
    public void onFrameSelected(Frame frame, int position) {
        // Relays the pick unchanged to every editor listener.
        for (Listener listener : listeners) {
            listener.onFrameSelected(frame, position);
        }
    }
}
