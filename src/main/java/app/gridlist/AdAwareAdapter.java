/*
 * Base adapter that sends RecyclerView's create, bind, count and view-type callbacks to four
 * abstract methods that subclasses supply. Creating and binding are final, so subclasses change
 * them only through those hooks. Binding also depends on displayMode. The layout manager is
 * captured when the adapter is attached. AdConfig starts from the constructor's ad flag and a
 * limit of 5.
 */
package app.gridlist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdAwareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class AdConfig {
        public boolean enabled;
        public int limit;
    }

    public Context context;

    public AdConfig config;

    public RecyclerView.LayoutManager layoutManager;

    public int contentType = 111;

    /**
     * Only the value 1, the default, lets onBindViewHolder call bindItemView. Any other value
     * leaves the created holders unbound.
     */
    public int displayMode = 1;

    public AdAwareAdapter(Context context, boolean enableAd) {
        this.context = context;
        config = new AdConfig();
        config.enabled = enableAd;
        config.limit = 5;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // This stays null until the adapter is attached, and it is replaced if the adapter is
        // attached to another RecyclerView.
        layoutManager = recyclerView.getLayoutManager();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // When displayMode is not 1, a holder keeps whatever its earlier binding left in it.
        if (displayMode == 1)
            bindItemView(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return resolveItemType(position);
    }

    @Override
    public int getItemCount() {
        return getContentCount();
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItemView(RecyclerView.ViewHolder holder, int position);

    public abstract int getContentCount();

    public abstract int resolveItemType(int position);
}
