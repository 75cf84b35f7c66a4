// Replacement for the vilyever DrawingView library's board (com.vilyever.drawingview, not served):
// touches draw with the brush set, each stroke keeping the brush's colour, width and eraser flag of
// the moment it began; the strokes are painted on a bitmap layer over the view's background (an
// eraser clears the layer there), and can be undone and redone.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.DrawingBrush;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean isBackEnable, boolean isForwardEnable);
    }

    /** How near (px) to its first corner a polygon's last side must end to close it. */
    private static final float CLOSE_DISTANCE = 40;

    private static class Stroke {
        final DrawingBrush brush;
        final int color;
        final float size;
        final boolean eraser;
        final List<PointF> points = new ArrayList<>();

        Stroke(DrawingBrush brush) {
            this.brush = brush;
            color = brush.getColor();
            size = brush.getSize();
            eraser = brush.isEraser();
        }
    }

    private final List<Stroke> mStrokes = new ArrayList<>();
    private final List<Stroke> mUndone = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode mClear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private DrawingBrush mBrush;
    private UndoRedoStateDelegate mDelegate;
    /** The stroke being drawn, or the polygon still open for its next side. */
    private Stroke mCurrent;
    private Bitmap mLayer;
    private Canvas mLayerCanvas;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBrush(DrawingBrush brush) {
        mBrush = brush;
        mCurrent = null;
    }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        mDelegate = delegate;
    }

    public void undo() {
        if (!mStrokes.isEmpty()) {
            mUndone.add(mStrokes.remove(mStrokes.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (!mUndone.isEmpty()) {
            mStrokes.add(mUndone.remove(mUndone.size() - 1));
            changed();
        }
    }

    public void clear() {
        mStrokes.clear();
        mUndone.clear();
        changed();
    }

    private void changed() {
        mCurrent = null;
        invalidate();
        notifyState();
    }

    private void notifyState() {
        if (mDelegate != null) {
            mDelegate.onUndoRedoStateChange(this, !mStrokes.isEmpty(), !mUndone.isEmpty());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBrush == null) {
            return false;
        }
        PointF p = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!(mBrush instanceof PolygonBrush && mCurrent != null)) {
                    mCurrent = new Stroke(mBrush);
                    mCurrent.points.add(p);
                    mStrokes.add(mCurrent);
                    mUndone.clear();
                    notifyState();
                }
                mCurrent.points.add(p);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mCurrent == null) {
                    return false;
                }
                List<PointF> points = mCurrent.points;
                if (mBrush instanceof PenBrush) {
                    points.add(p);
                } else {
                    points.set(points.size() - 1, p);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    PointF first = points.get(0);
                    if (!(mBrush instanceof PolygonBrush)) {
                        mCurrent = null;
                    } else if (points.size() > 3 && Math.hypot(p.x - first.x, p.y - first.y) < CLOSE_DISTANCE) {
                        points.set(points.size() - 1, first);
                        mCurrent = null;
                    }
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mLayer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mLayerCanvas = new Canvas(mLayer);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayer == null) {
            return;
        }
        mLayer.eraseColor(Color.TRANSPARENT);
        for (Stroke stroke : mStrokes) {
            mPaint.setColor(stroke.color);
            mPaint.setStrokeWidth(stroke.size);
            mPaint.setXfermode(stroke.eraser ? mClear : null);
            mLayerCanvas.drawPath(stroke.brush.getPath(stroke.points), mPaint);
        }
        canvas.drawBitmap(mLayer, 0, 0, null);
    }
}
