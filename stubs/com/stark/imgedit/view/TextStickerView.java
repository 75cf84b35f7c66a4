// Replacement for the maker's text layer (com.stark.imgedit, not served): draws its text in the text
// colour with the text's middle at (o, p), scaled by t and turned by s degrees, framed while the
// help box shows; a drag moves the text.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {

    public int o;
    public int p;
    public float t = 1;
    public float s;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private boolean mShowHelpBox = true;
    private float mLastX;
    private float mLastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(3);
        mHelpPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    /** Puts the text back in the middle of the view, at its own size and unturned. */
    public void b() {
        o = getWidth() / 2;
        p = getHeight() / 2;
        t = 1;
        s = 0;
        invalidate();
    }

    /** Clears the text. */
    public void e() {
        setText("");
    }

    /** Draws the text on canvas with its middle at (x, y), scaled and turned by rotate degrees. */
    public void c(Canvas canvas, int x, int y, float scale, float rotate) {
        drawSticker(canvas, x, y, scale, rotate, false);
    }

    private void drawSticker(Canvas canvas, int x, int y, float scale, float rotate, boolean helpBox) {
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(mText, 0, mText.length(), bounds);
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(rotate);
        canvas.scale(scale, scale);
        canvas.translate(-bounds.exactCenterX(), -bounds.exactCenterY());
        canvas.drawText(mText, 0, 0, mTextPaint);
        if (helpBox && !mText.isEmpty()) {
            bounds.inset(-8, -8);
            canvas.drawRect(bounds, mHelpPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        b();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawSticker(canvas, o, p, t, s, mShowHelpBox);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            o += Math.round(event.getX() - mLastX);
            p += Math.round(event.getY() - mLastY);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return !mText.isEmpty();
    }
}
