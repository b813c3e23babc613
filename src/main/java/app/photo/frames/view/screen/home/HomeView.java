package app.photo.frames.view.screen.home;

/**
 * Declares the four home-screen actions reported to the home activity.
 */
public interface HomeView {
    interface Listener {
        void onCreateFrameClicked();

        void onMyWorksClicked();

        void onShareClicked();

        void onRateClicked();
    }
}
