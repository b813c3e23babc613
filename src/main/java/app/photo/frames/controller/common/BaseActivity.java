/*
 * Base activity that creates its CompositionRoot on first request and reuses it afterwards.
 */
package app.photo.frames.controller.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: hands out the screen's composition root.
 */
public class BaseActivity extends AppCompatActivity {
    public CompositionRoot compositionRoot;

    public CompositionRoot getCompositionRoot() {
        // Lazy creation on the calling thread; the root is tied to this activity instance.
        if (compositionRoot == null) {
            compositionRoot = new CompositionRoot(this);
        }
        return compositionRoot;
    }
}
