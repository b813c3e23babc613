/*
 * Runnable that calls loadFrames on whatever thread runs it.
 */
package app.photo.frames.usecase;

public class MediaLoadTask implements Runnable {
    public final MediaLoader loader;

    public MediaLoadTask(MediaLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.loadFrames();
    }
}
