/*
 * Pins down the list helpers the screens use: the insets each item decoration gives under linear
 * and grid layouts, the adapter's click binding per display mode, and the default client lookup.
 * Decoration checks build a real RecyclerView around the app's own frames adapter and size and lay
 * it out at 400 by 400 pixels. They then read back the decoration insets that the layout manager
 * stored for every position. The expected rectangles are therefore exactly what the decoration
 * produced during that layout.
 */
package com.jalnevia.SnackRecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.state.Client;
import app.config.state.ClientDefaults;
import app.config.state.DefaultClientProvider;
import app.decoration.SpacingDecoration;
import app.gridlist.GridItemDecoration;
import app.photo.frames.controller.adapter.frames.FramesAdapter;
import app.photo.frames.controller.common.ImageLoader;
import app.photo.frames.controller.common.ViewFactory;
import app.photo.frames.usecase.model.Frame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ListRulesTest extends AppTest {
    /** The app's frames adapter over count frames, 100 px cells. */
    static FramesAdapter frames(int count) {
        // Inflates without a parent, with a click listener that does nothing, since these tests
        // only look at layout and at whether a listener is attached.
        FramesAdapter adapter = new FramesAdapter(new ViewFactory(LayoutInflater.from(RuntimeEnvironment.getApplication())),
                new ImageLoader(), (frame, position) -> { });
        // A fixed-size list holding one Frame instance count times; that is enough for layout, as
        // every cell looks alike.
        adapter.frames = Collections.nCopies(count, new Frame(R.drawable.frame_red));
        return adapter;
    }

    /** The insets (left, top, right, bottom) that the decoration gave each item of a laid out 400 px list. */
    static List<Rect> insets(RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration, int count) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(decoration);
        list.setAdapter(frames(count));
        // An EXACTLY spec forces 400 px on both axes whatever the content, so the result does not
        // depend on the screen.
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        // Layout is what creates the child views and asks the decoration for each one's offsets;
        // without measure and layout there would be no children to read.
        list.layout(0, 0, 400, 400);
        List<Rect> insets = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Only positions that fit in the 400 px get a view; for any other position this is
            // null and the inset reads below fail, so callers keep count small.
            View child = layoutManager.findViewByPosition(i);
            insets.add(new Rect(layoutManager.getLeftDecorationWidth(child), layoutManager.getTopDecorationHeight(child),
                    layoutManager.getRightDecorationWidth(child), layoutManager.getBottomDecorationHeight(child)));
        }
        return insets;
    }

    static LinearLayoutManager linear(int orientation) {
        return new LinearLayoutManager(RuntimeEnvironment.getApplication(), orientation, false);
    }

    static GridLayoutManager grid() {
        return new GridLayoutManager(RuntimeEnvironment.getApplication(), 3);
    }

    @Test
    public void gridItemDecorationSpacesEachLayoutWithATrailingInsetOnTheLastItems() {
        // The expectations show how the second argument picks the rule: -1 follows the layout
        // manager, 1 gives the vertical rule even on a horizontal list, 0 the horizontal rule, and
        // 2 the grid rule.
        List<Rect> vertical = insets(linear(RecyclerView.VERTICAL), new GridItemDecoration(8, -1), 3);
        // Vertical rule with 3 items: every item gets 8 on top and only the last also gets 8
        // below, so position 2 is (0, 8, 0, 8).
        assertEquals(List.of(new Rect(0, 8, 0, 0), new Rect(0, 8, 0, 0), new Rect(0, 8, 0, 8)), vertical);
        assertEquals(vertical, insets(linear(RecyclerView.HORIZONTAL), new GridItemDecoration(8, 1), 3));

        List<Rect> horizontal = insets(linear(RecyclerView.HORIZONTAL), new GridItemDecoration(8, -1), 3);
        // Horizontal rule: every item gets 8 on the left, top and bottom, and only the last adds 8
        // on its right.
        assertEquals(List.of(new Rect(8, 8, 0, 8), new Rect(8, 8, 0, 8), new Rect(8, 8, 8, 8)), horizontal);
        assertEquals(horizontal, insets(linear(RecyclerView.VERTICAL), new GridItemDecoration(8, 0), 3));

        // 3 columns, 5 items: positions 0-2 in the first row, 3-4 in the last
        List<Rect> grid = insets(grid(), new GridItemDecoration(8, -1), 5);
        // Position 2 ends the first row and gets a right inset; positions 3 and 4 sit in the last
        // row and get a bottom one, while position 4, though last, gets no right inset.
        assertEquals(List.of(new Rect(8, 8, 0, 0), new Rect(8, 8, 0, 0), new Rect(8, 8, 8, 0), new Rect(8, 8, 0, 8),
                new Rect(8, 8, 0, 8)), grid);
        assertEquals(grid, insets(grid(), new GridItemDecoration(8, 2), 5));
        // The grid rule on a linear list gives no inset at all, not even the trailing one.
        assertEquals(new Rect(), insets(linear(RecyclerView.VERTICAL), new GridItemDecoration(8, 2), 1).get(0));
    }

    @Test
    public void spacingDecorationSplitsTheGapAcrossColumnsAndSkipsTheFirstRowTop() {
        // Three columns share a 12 px gap so that each item gets 8 px sideways in all, matching
        // left = column × 12 / 3 and right = 12 − (column + 1) × 12 / 3. Column 1, for example,
        // gets 4 and 4. Only the second row gets a 12 px top.
        assertEquals(List.of(new Rect(0, 0, 8, 0), new Rect(4, 0, 4, 0), new Rect(8, 0, 0, 0), new Rect(0, 12, 8, 0),
                new Rect(4, 12, 4, 0), new Rect(8, 12, 0, 0)), insets(grid(), new SpacingDecoration(12, 3), 6));
    }

    @Test
    public void adAwareAdapterBindsOnlyInDisplayModeOne() {
        FramesAdapter adapter = frames(2);
        // The same holder is bound twice below, first in mode 0 and then in mode 1.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(null, adapter.getItemViewType(0));
        // Mode 0 is bound first on a fresh holder, so the check proves that this mode attaches no
        // listener rather than one left over from an earlier bind.
        adapter.displayMode = 0;
        adapter.onBindViewHolder(holder, 0);
        assertFalse(holder.itemView.hasOnClickListeners());
        adapter.displayMode = 1;
        adapter.onBindViewHolder(holder, 0);
        assertTrue(holder.itemView.hasOnClickListeners());
    }

    @Test
    public void defaultClientProviderReturnsTheSetClientAndRefusesAnUnsetOne() {
        // ClientDefaults.client is static and shared by every test; this test clears it and leaves
        // the anonymous client set when it ends.
        ClientDefaults.client = null;
        assertThrows(NullPointerException.class, () -> new DefaultClientProvider().provide());
        // An empty anonymous subclass is enough, since only identity is compared.
        Client client = new Client() {
        };
        ClientDefaults.client = client;
        assertSame(client, new DefaultClientProvider().provide());
    }
}
