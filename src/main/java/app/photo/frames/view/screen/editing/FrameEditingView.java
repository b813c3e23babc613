/*
 * Declares the four user actions that the editor's view reports to its activity.
 */
package app.photo.frames.view.screen.editing;

import app.photo.frames.usecase.model.Frame;

public interface FrameEditingView {
    interface Listener {
        void onChoosePhotoClicked();

        void onStickersClicked();

        void onSaveClicked();

        void onFrameSelected(Frame frame, int position);
    }
}
