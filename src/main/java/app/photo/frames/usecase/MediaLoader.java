/*
 * Loads frames on the calling thread, usually a worker through MediaLoadTask, and then posts
 * delivery to the handler's thread. Listeners are read when the delivery runs, not when loading
 * starts.
 */
package app.photo.frames.usecase;

import android.os.Handler;

import app.photo.frames.data.FramesRepository;
import app.photo.frames.usecase.model.Frame;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the frames off the calling thread and hands them to the listeners on the handler.
 */
public class MediaLoader {
    public final Handler handler;
    public final FramesRepository repository;
    public final Set<Listener> listeners = new HashSet<>();

    public MediaLoader(Handler handler, FramesRepository repository) {
        this.handler = handler;
        this.repository = repository;
    }

    public void loadFrames() {
        // The repository read happens on the calling thread, before anything is posted.
        List<Frame> frames = repository.getFrames();
        // All listeners receive the same list instance, so a change made by one is seen by the
        // rest.
        handler.post(() -> {
            for (Listener listener : listeners) {
                listener.onFramesLoaded(frames);
            }
        });
    }

    public interface Listener {
        void onFramesLoaded(List<Frame> list);
    }
}
