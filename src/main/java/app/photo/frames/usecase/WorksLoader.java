/*
 * Scans a hidden folder under public Pictures for saved files and delivers their absolute paths to
 * listeners through the handler. A folder that is missing or empty gives onNoWorksFound. Otherwise
 * every listener gets the same list.
 */
package app.photo.frames.usecase;

import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the saved pictures, newest first: the files of Pictures/.<appName> whose names end in the
 * saved format. The result reaches the listeners on the handler.
 */
public class WorksLoader {
    public final Handler handler;
    public final String appName;
    public final String format;
    public final Set<Listener> listeners = new HashSet<>();

    public WorksLoader(Handler handler, String appName, String format) {
        this.handler = handler;
        this.appName = appName;
        this.format = format;
    }

    public void loadWorks() {
        // The dot prefix makes a hidden folder; with appName "Snack Recipes" the folder is
        // Pictures/.Snack Recipes.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "." + appName);
        // Only names ending in format are kept. listFiles returns null when the folder is missing
        // or is not a directory.
        File[] files = dir.listFiles((folder, name) -> name.endsWith(format));
        List<String> works = new ArrayList<>();
        // A null listing counts as no works, not as an error.
        if (files != null) {
            for (File file : files) {
                works.add(file.getAbsolutePath());
            }
        }
        // Names start with the save time in millis, so the reverse name order is newest first.
        works.sort((a, b) -> b.compareTo(a));
        handler.post(() -> {
            for (Listener listener : listeners) {
                // The choice is made for each listener, but works never changes after posting, so
                // all listeners get the same outcome.
                if (works.isEmpty()) {
                    listener.onNoWorksFound();
                } else {
                    listener.onWorksLoaded(works);
                }
            }
        });
    }

    public interface Listener {
        void onNoWorksFound();

        void onWorksLoaded(List<String> list);
    }
}
