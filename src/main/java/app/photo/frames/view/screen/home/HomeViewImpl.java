package app.photo.frames.view.screen.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.photo.frames.view.base.BaseObservableView;

import com.jalnevia.SnackRecipes.R;

public class HomeViewImpl extends BaseObservableView<HomeView.Listener> implements HomeView {
    public HomeViewImpl(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.activity_home, parent, false));
        findViewById(R.id.btnCreateFrame).setOnClickListener(v -> {
            for (Listener listener : listeners) {
                listener.onCreateFrameClicked();
            }
        });
        findViewById(R.id.btnMyWorks).setOnClickListener(v -> {
            for (Listener listener : listeners) {
                listener.onMyWorksClicked();
            }
        });
        findViewById(R.id.btnShare).setOnClickListener(v -> {
            for (Listener listener : listeners) {
                listener.onShareClicked();
            }
        });
        findViewById(R.id.btnRate).setOnClickListener(v -> {
            for (Listener listener : listeners) {
                listener.onRateClicked();
            }
        });
    }
}
