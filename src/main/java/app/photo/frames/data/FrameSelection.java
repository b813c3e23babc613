/*
 * Static frame choice shared between screens. The browser sets both fields when a frame is picked,
 * and the editor reads selectedFrame to show it at once. Both fields are null until a pick.
 */
package app.photo.frames.data;

import app.photo.frames.usecase.model.Frame;

/**
 * The frame picked last, in the browser or the editor's panel.
 */
public class FrameSelection {
    public static Frame lastSelectedFrame;
    public static Frame selectedFrame;
}
