// Replacement for the maker's sticker view (com.stark.imgedit, not served): draws the added
// stickers in its middle, the latest one framed while the help frame is on.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Bitmap> mStickers = new ArrayList<>();
    private boolean mShowHelpTool = true;
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(3);
        mHelpPaint.setColor(Color.parseColor("#FF9800"));
    }

    public void addSticker(Bitmap bitmap) {
        mStickers.add(bitmap);
        invalidate();
    }

    public void clearStickers() {
        mStickers.clear();
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF dst = new RectF();
        for (Bitmap sticker : mStickers) {
            // At most a third of the view's width, keeping its shape.
            float scale = Math.min(1f, getWidth() / 3f / sticker.getWidth());
            float w = sticker.getWidth() * scale, h = sticker.getHeight() * scale;
            dst.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            canvas.drawBitmap(sticker, null, dst, null);
        }
        if (mShowHelpTool && !mStickers.isEmpty()) canvas.drawRect(dst, mHelpPaint);
    }
}
