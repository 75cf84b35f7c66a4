// Replacement for the maker's watermark image view (com.stark.customview, not served): an
// ImageView that draws its watermark text over the picture again and again, slanted, across or
// down, in the chosen colour, alpha and size.
package com.stark.customview.img;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class StkWatermarkImgView extends ImageView {

    /** How the rows of text run: slanted up to the right, across, or down. */
    public enum Style {
        ZUO_XIE(-45), HORIZONTAL(0), VERTICAL(90);

        final int degrees;

        Style(int degrees) {
            this.degrees = degrees;
        }
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private Style mStyle = Style.ZUO_XIE;

    public StkWatermarkImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setWatermarkText(String text) {
        mText = text;
        invalidate();
    }

    public void setStyle(Style style) {
        mStyle = style;
        invalidate();
    }

    public void setTextColor(int color) {
        int alpha = mPaint.getAlpha();
        mPaint.setColor(color);
        mPaint.setAlpha(alpha);
        invalidate();
    }

    /** 0 (clear) to 255 (solid). */
    public void setTextAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidate();
    }

    /** In pixels. */
    public void setTextSize(float size) {
        mPaint.setTextSize(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText.isEmpty() || getDrawable() == null) return;
        float w = getWidth(), h = getHeight(), reach = (float) Math.hypot(w, h);
        float stepX = mPaint.measureText(mText) + mPaint.getTextSize() * 2;
        float stepY = mPaint.getTextSize() * 3;
        // Only over the picture, not the space beside it.
        RectF picture = new RectF(getDrawable().getBounds());
        getImageMatrix().mapRect(picture);
        canvas.save();
        canvas.clipRect(picture);
        canvas.rotate(mStyle.degrees, w / 2, h / 2);
        for (float y = h / 2 - reach; y < h / 2 + reach; y += stepY) {
            for (float x = w / 2 - reach; x < w / 2 + reach; x += stepX) {
                canvas.drawText(mText, x, y, mPaint);
            }
        }
        canvas.restore();
    }
}
