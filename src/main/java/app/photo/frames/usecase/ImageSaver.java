/*
 * Holds the handler that save results are posted to and the set of registered listeners.
 */
package app.photo.frames.usecase;

import android.os.Handler;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Tells its listeners, on its handler, that a picture was saved.
 */
public class ImageSaver {
    public final Handler handler;
    /**
     * A HashSet, so registering the same listener twice keeps one entry and one callback.
     */
    public final Set<Listener> listeners = new HashSet<>();

    public ImageSaver(Handler handler) {
        this.handler = handler;
    }

    public Set<Listener> getListeners() {
        // Returns the live set; callers register and unregister by changing it directly.
        return listeners;
    }

    public interface Listener {
        void onImageSaved(File file);
    }
}
