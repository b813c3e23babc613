/*
 * Keeps the LayoutInflater that adapters use to reach their Context.
 */
package app.photo.frames.controller.common;

import android.view.LayoutInflater;

public class ViewFactory {
    public final LayoutInflater inflater;

    public ViewFactory(LayoutInflater inflater) {
        this.inflater = inflater;
    }
}
