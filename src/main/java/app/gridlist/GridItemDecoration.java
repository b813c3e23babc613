/*
 * Adds spacing around items in a vertical list, a horizontal list or a grid. Every item gets the
 * leading gap, and only the last item, or the last column or row in a grid, also gets the trailing
 * gap, so no gap is doubled between neighbours. A layoutType of -1 is resolved from the layout
 * manager on the first offset call and written back to the field, so later calls skip detection
 * even if the layout manager changes.
 */
package app.gridlist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public int layoutType;

    public GridItemDecoration(
            int spacing,
            int layoutType
    ) {
        this.spacing = spacing;
        this.layoutType = layoutType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The absolute adapter position is compared with the state's item count to find the last
        // item.
        int position = parent.getChildViewHolder(view).getAbsoluteAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // -1: detect from the layout manager (0 horizontal, 1 vertical, 2 grid)
        if (layoutType == -1) {
            if (layoutManager instanceof GridLayoutManager)
                layoutType = 2;
            else if (layoutManager.canScrollHorizontally())
                layoutType = 0;
            else
                layoutType = 1;
        }

        switch (layoutType) {
            case 1: // vertical list
                outRect.top = spacing;
                outRect.bottom = position == itemCount - 1 ? spacing : 0;
                break;
            case 0: // horizontal list
                outRect.left = spacing;
                outRect.right = position == itemCount - 1 ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = spacing;
                break;
            case 2: // grid
                // If a grid type is passed in but the layout manager is not a GridLayoutManager,
                // no offsets are set.
                if (!(layoutManager instanceof GridLayoutManager))
                    break;

                final int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                // Ceiling division. For example, 7 items over 3 spans gives (7+2)/3 = 3 rows, so
                // positions 6 and above get the bottom gap.
                final int rows = (itemCount + spanCount - 1) / spanCount;
                outRect.left = spacing;
                // With spanCount 3, positions 2 and 5 end a row and get the right gap.
                outRect.right = (position % spanCount == spanCount - 1) ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = (position / spanCount == rows - 1) ? spacing : 0;
                break;
        }
    }
}
