// Replacement for the maker's crop frame (com.stark.imgedit, not served): a frame over the picture,
// free or held at a width:height ratio; a drag inside moves it, a drag from a corner of a free frame
// sizes it, always within the picture; the picture outside the frame is dimmed.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    /** How far (px) a touch may miss a corner and still take it; also the frame's least side. */
    private static final float CORNER = 40;

    private final RectF mImage = new RectF();
    private final RectF mCrop = new RectF();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDimPaint = new Paint();
    private float mRatio = -1;
    /** The corner being dragged (0 top left, 1 top right, 2 bottom left, 3 bottom right), or -1. */
    private int mCorner;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3);
        mFramePaint.setColor(Color.WHITE);
        mDimPaint.setColor(0x99000000);
    }

    /** Sets the picture's rectangle in the view; the frame, free, takes all of it. */
    public void setCropRect(RectF imageRect) {
        setRatioCropRect(imageRect, -1);
    }

    /** The frame in view points. */
    public RectF getCropRect() {
        return new RectF(mCrop);
    }

    /**
     * Sets the frame to the largest rectangle of the width:height ratio in the middle of the
     * picture's rectangle; a ratio of -1 frees it, taking all of the picture.
     */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        mImage.set(imageRect);
        mRatio = ratio;
        float width = imageRect.width();
        float height = imageRect.height();
        if (ratio > 0) {
            width = Math.min(width, height * ratio);
            height = width / ratio;
        }
        mCrop.set(imageRect.centerX() - width / 2, imageRect.centerY() - height / 2,
                imageRect.centerX() + width / 2, imageRect.centerY() + height / 2);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCorner = -1;
                for (int i = 0; i < 4 && mRatio <= 0; i++) {
                    float cornerX = i % 2 == 0 ? mCrop.left : mCrop.right;
                    float cornerY = i < 2 ? mCrop.top : mCrop.bottom;
                    if (Math.hypot(x - cornerX, y - cornerY) < CORNER) {
                        mCorner = i;
                    }
                }
                mLastX = x;
                mLastY = y;
                return mCorner >= 0 || mCrop.contains(x, y);
            case MotionEvent.ACTION_MOVE:
                if (mCorner < 0) {
                    float dx = Math.max(mImage.left - mCrop.left, Math.min(mImage.right - mCrop.right, x - mLastX));
                    float dy = Math.max(mImage.top - mCrop.top, Math.min(mImage.bottom - mCrop.bottom, y - mLastY));
                    mCrop.offset(dx, dy);
                } else {
                    float cx = Math.max(mImage.left, Math.min(mImage.right, x));
                    float cy = Math.max(mImage.top, Math.min(mImage.bottom, y));
                    if (mCorner % 2 == 0) {
                        mCrop.left = Math.min(cx, mCrop.right - CORNER);
                    } else {
                        mCrop.right = Math.max(cx, mCrop.left + CORNER);
                    }
                    if (mCorner < 2) {
                        mCrop.top = Math.min(cy, mCrop.bottom - CORNER);
                    } else {
                        mCrop.bottom = Math.max(cy, mCrop.top + CORNER);
                    }
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, mCrop.top, mDimPaint);
        canvas.drawRect(0, mCrop.bottom, width, height, mDimPaint);
        canvas.drawRect(0, mCrop.top, mCrop.left, mCrop.bottom, mDimPaint);
        canvas.drawRect(mCrop.right, mCrop.top, width, mCrop.bottom, mDimPaint);
        canvas.drawRect(mCrop, mFramePaint);
    }
}
