/*
 * Base for screen views. It owns the inflated root and a set of listeners, and forwards clicks on
 * chosen child views to every listener present at click time.
 */
package app.photo.frames.view.base;

import android.content.Context;
import android.view.View;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

/**
 * A screen's view: its root view and the listeners its clicks reach.
 */
public abstract class BaseObservableView<L> {
    public final View rootView;
    /**
     * A HashSet, so a listener added twice is called once per click.
     */
    public final Set<L> listeners = new HashSet<>();

    public BaseObservableView(View rootView) {
        this.rootView = rootView;
    }

    public <T extends View> T findViewById(int id) {
        // The cast to T is unchecked and fails only where the result is used.
        return rootView.findViewById(id);
    }

    // A click on the view reaches every listener.
    public void forwardClicks(int id, Consumer<L> call) {
        // The set is read on each click, so listeners added after wiring still receive events.
        findViewById(id).setOnClickListener(v -> {
            for (L listener : listeners) {
                call.accept(listener);
            }
        });
    }

    public Context getContext() {
        return rootView.getContext();
    }
}
