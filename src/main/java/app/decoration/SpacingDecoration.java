/*
 * Splits a fixed spacing across the columns of a grid so that every column ends up the same width,
 * and adds a top gap to every row except the first.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;

    public SpacingDecoration(int spacing, int spanCount) {

        this.spacing = spacing;

        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        // Java's remainder of -1 is negative, so a view without a holder gets a column of -1.
        final int position = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;
        int column = position % spanCount;

        // Example with spacing 12 and spanCount 3: column 0 gets left 0 and right 8, column 1 gets
        // 4 and 4, column 2 gets 8 and 0. Each column loses 8 in total.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }

    }
}
