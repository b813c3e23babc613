/*
 * A bottom sheet that shows a three-column grid of sticker images, built without a layout file.
 * Its arguments must hold the sticker resource ids under the key "_key_stickers_". The hosting
 * activity must implement Listener. Tapping a cell reports that sticker and closes the sheet,
 * which removes the fragment.
 */
package app.photo.frames.controller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The stickers of "_key_stickers_" in a grid; a pick goes to the activity and closes the sheet.
 */
public class StickerBottomSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // requireArguments throws when the fragment has no arguments; the array is read once per
        // view creation.
        int[] stickers = requireArguments().getIntArray("_key_stickers_");
        // Converts 80 dp to pixels for square cells; at density 2.0 each cell is 160 pixels.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        RecyclerView grid = new RecyclerView(requireContext());
        // Three columns, so for example seven stickers fill rows of 3, 3 and 1.
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Built in code with no inflation, so the views are plain ImageViews.
                ImageView view = new ImageView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(stickers[position]);
                // The activity is cast when clicked, so a host without Listener throws
                // ClassCastException here.
                holder.itemView.setOnClickListener(v -> {
                    ((Listener) requireActivity()).onStickerClicked(stickers[position], position);
                    // Dismissing after the callback means the sheet is gone as soon as the pick is
                    // reported.
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                // The count comes from the argument array, so an empty array gives an empty grid.
                return stickers.length;
            }
        });
        return grid;
    }

    public interface Listener {
        void onStickerClicked(int stickerResId, int position);
    }
}
