// Replacement for the maker's text layer (com.stark.imgedit, not served): draws its text in the text
// colour with the text's middle at (centerX, centerY), scaled by scale and turned by rotateAngle
// degrees, framed while the help box shows; a drag moves the text.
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

    public int centerX;
    public int centerY;
    public float scale = 1;
    public float rotateAngle;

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
    public void resetView() {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        scale = 1;
        rotateAngle = 0;
        invalidate();
    }

    /** Clears the text. */
    public void clearText() {
        setText("");
    }

    /** Draws the text on canvas with its middle at (x, y), scaled and turned by rotate degrees. */
    public void drawText(Canvas canvas, int x, int y, float scale, float rotate) {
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
        resetView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawSticker(canvas, centerX, centerY, scale, rotateAngle, mShowHelpBox);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            centerX += Math.round(event.getX() - mLastX);
            centerY += Math.round(event.getY() - mLastY);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return !mText.isEmpty();
    }
}
