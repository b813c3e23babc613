package app.photo.frames.controller.common;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Loads frames, stickers and saved pictures into image views with Picasso.
 */
public class ImageLoader {
    /**
     * Both overloads load asynchronously through Picasso's shared instance; this one takes a
     * drawable resource id.
     */
    public void loadImage(int resId, ImageView view) {
        Picasso.get().load(resId).into(view);
    }

    public void loadImage(String path, ImageView view) {
        // Wraps the path in a File so Picasso reads it from disk, not as a URL.
        Picasso.get().load(new File(path)).into(view);
    }
}
