// Stand-in for the sticker library's StickerView: a FrameLayout holding the photo and frame views,
// with the stickers drawn over them (no dragging or scaling).
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import c.h.a.a.c_2;

public class StickerView extends FrameLayout {
    public final List<c_2> stickers = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Only position 1, the centre, is called: each further sticker sits half a sticker lower right.
    public void a(c_2 sticker, int position) {
        stickers.add(sticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int size = Math.min(getWidth(), getHeight()) / 4;
        for (int n = 0; n < stickers.size(); n++) {
            int left = (getWidth() - size) / 2 + n * size / 2;
            int top = (getHeight() - size) / 2 + n * size / 2;
            stickers.get(n).drawable.setBounds(left, top, left + size, top + size);
            stickers.get(n).drawable.draw(canvas);
        }
    }

    // The composed picture; an unmeasured view throws IllegalArgumentException.
    public Bitmap h() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
