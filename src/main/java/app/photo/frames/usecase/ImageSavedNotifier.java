/*
 * Delivers one save result to one listener when run, usually after being posted to a handler.
 */
package app.photo.frames.usecase;

import java.io.File;

/**
 * Calls one listener of the saver, unless it was removed before this ran.
 */
public class ImageSavedNotifier implements Runnable {
    public final ImageSaver saver;
    public final ImageSaver.Listener listener;
    public final File file;

    public ImageSavedNotifier(ImageSaver saver, ImageSaver.Listener listener, File file) {
        this.saver = saver;
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void run() {
        // Checks registration at run time, so a listener removed between posting and running is
        // skipped.
        if (saver.listeners.contains(listener)) {
            listener.onImageSaved(file);
        }
    }
}
