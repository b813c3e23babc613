// Stand-in for the sticker library's deferred add, run once the view is laid out.
package c.h.a.a;

import com.xiaopo.flying.sticker.StickerView;

public class i implements Runnable {
    public final StickerView stickerView;
    public final c_2 sticker;
    public final int position;

    public i(StickerView stickerView, c_2 sticker, int position) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        stickerView.a(sticker, position);
    }
}
