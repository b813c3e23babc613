package app.photo.frames.view.screen.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.photo.frames.view.base.BaseObservableView;

import com.jalnevia.SnackRecipes.R;

/**
 * Inflates the home layout without attaching it and forwards each of the four buttons to every
 * listener.
 */
public class HomeViewImpl extends BaseObservableView<HomeView.Listener> implements HomeView {
    public HomeViewImpl(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.activity_home, parent, false));
        // Each button maps to one Listener method; a button missing from the layout would make
        // findViewById return null and throw here.
        forwardClicks(R.id.btnCreateFrame, Listener::onCreateFrameClicked);
        forwardClicks(R.id.btnMyWorks, Listener::onMyWorksClicked);
        forwardClicks(R.id.btnShare, Listener::onShareClicked);
        forwardClicks(R.id.btnRate, Listener::onRateClicked);
    }
}
