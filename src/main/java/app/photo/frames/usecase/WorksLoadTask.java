/*
 * Runnable that calls loadWorks on whatever thread runs it.
 */
package app.photo.frames.usecase;

public class WorksLoadTask implements Runnable {
    public final WorksLoader loader;

    public WorksLoadTask(WorksLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.loadWorks();
    }
}
