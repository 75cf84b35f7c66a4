// Replacement for bottomtrackviewlib's clip track (not served): a bar over the video's length with a
// left and a right handle (plain shapes, no thumbnails); dragging a handle tells the listener the
// part to keep, its start and end in milliseconds.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import clip.VideoClipListener;

public class ScrollClipVideoTrackView extends View {

    private final Paint mPaint = new Paint();
    private final float mHandleWidth;
    private VideoClipListener mListener;
    private long mDuration;
    private long mStart;
    private long mEnd;
    /** The handle being dragged (0 left, 1 right), or -1; where it and the touch were at the press. */
    private int mHandle = -1;
    private float mDownX;
    private long mDownTime;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandleWidth = 16 * context.getResources().getDisplayMetrics().density;
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /** Lays the track over the video's length (ms) with the handles at clipStart and clipEnd. */
    public void setVideo(String videoPath, long duration, boolean showThumbs, long clipStart, long clipEnd, float speed) {
        mDuration = duration;
        mStart = clipStart;
        mEnd = clipEnd;
        invalidate();
    }

    public void setClipVideoListener(VideoClipListener listener) {
        mListener = listener;
    }

    private float x(long time) {
        return mDuration <= 0 ? 0 : getWidth() * (float) time / mDuration;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the left handle lies right of its time, the right handle left of its time
                boolean onLeft = x >= x(mStart) - mHandleWidth && x <= x(mStart) + 2 * mHandleWidth;
                boolean onRight = x >= x(mEnd) - 2 * mHandleWidth && x <= x(mEnd) + mHandleWidth;
                mHandle = onLeft && onRight ? (x - x(mStart) < x(mEnd) - x ? 0 : 1) : onLeft ? 0 : onRight ? 1 : -1;
                mDownX = x;
                mDownTime = mHandle == 0 ? mStart : mEnd;
                return mHandle >= 0 && mDuration > 0;
            case MotionEvent.ACTION_MOVE:
                if (mHandle < 0 || getWidth() == 0) return false;
                long time = mDownTime + (long) ((x - mDownX) / getWidth() * mDuration);
                if (mHandle == 0) {
                    mStart = Math.max(0, Math.min(mEnd, time));
                    if (mListener != null) mListener.clipLeftSliderChange(mStart, mStart, mEnd, 0, mEnd - mStart);
                } else {
                    mEnd = Math.max(mStart, Math.min(mDuration, time));
                    if (mListener != null) mListener.clipRightSliderChange(mEnd, mStart, mEnd, 0, mEnd - mStart);
                }
                invalidate();
                return true;
            default:
                mHandle = -1;
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        mPaint.setColor(Color.DKGRAY);
        canvas.drawRect(0, height / 4f, getWidth(), height * 3 / 4f, mPaint);
        mPaint.setColor(0xFF4FC3F7);
        canvas.drawRect(x(mStart), height / 4f, x(mEnd), height * 3 / 4f, mPaint);
        mPaint.setColor(0xFFFFA000);
        canvas.drawRect(x(mStart), 0, x(mStart) + mHandleWidth, height, mPaint);
        canvas.drawRect(x(mEnd) - mHandleWidth, 0, x(mEnd), height, mPaint);
    }
}
