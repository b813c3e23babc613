/*
 * Immutable wrapper around the drawable resource id of one frame image.
 */
package app.photo.frames.usecase.model;

/**
 * A frame picture, drawn over the photo.
 */
public class Frame {
    public final int imageResId;

    public Frame(int imageResId) {
        this.imageResId = imageResId;
    }
}
