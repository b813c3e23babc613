package app.photo.frames.view.screen.works;

/**
 * Declares the single action of the works screen: a tapped picture path.
 */
public interface MyWorksView {
    interface Listener {
        void onWorkClicked(String path);
    }
}
