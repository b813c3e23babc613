/*
 * Reads the frames array resource into Frame objects. A static instance is shared between screens
 * and created lazily by the browser.
 */
package app.photo.frames.data;

import android.content.Context;
import android.content.res.TypedArray;

import app.photo.frames.usecase.model.Frame;

import com.jalnevia.SnackRecipes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The frames the app ships, read from the frames array resource.
 */
public class FramesRepository {
    /**
     * Global singleton, null until BrowseFrameActivity first creates it with its own context.
     */
    public static FramesRepository instance;
    public final Context context;

    public FramesRepository(Context context) {
        this.context = context;
    }

    /**
     * Builds a new list on every call, so callers may change it freely.
     */
    public List<Frame> getFrames() {
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.frames);
        List<Frame> frames = new ArrayList<>();
        for (int i = 0; i < typedArray.length(); i++) {
            // An entry that is not a resource reference yields id 0 through the default value.
            frames.add(new Frame(typedArray.getResourceId(i, 0)));
        }
        // TypedArray instances come from a shared pool and must be recycled after reading.
        typedArray.recycle();
        return frames;
    }
}
