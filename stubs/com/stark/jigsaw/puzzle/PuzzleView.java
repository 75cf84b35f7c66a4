// Replacement for the maker's jigsaw library (com.stark.jigsaw, not served): the collage view. It
// fills each area of its template with one picture (cropped to fill it) and draws the cuts and
// the outer frame in the line colour and size.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    private PuzzleLayout mLayout;
    private final List<Bitmap> mPieces = new ArrayList<>();
    private boolean mNeedDrawLine;
    private boolean mNeedDrawOuterLine;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPiecePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.WHITE);
    }

    /** Sets the template; the pieces are then added again. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        invalidate();
    }

    /** The pictures, one per area in order. */
    public void addPieces(List<Bitmap> bitmaps) {
        mPieces.addAll(bitmaps);
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        mNeedDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        mNeedDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    /** In pixels. */
    public void setLineSize(int size) {
        mLinePaint.setStrokeWidth(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout == null) return;
        float w = getWidth(), h = getHeight(), half = mLinePaint.getStrokeWidth() / 2;
        List<Path> paths = mLayout.paths(w, h);
        RectF box = new RectF();
        for (int i = 0; i < paths.size(); i++) {
            canvas.save();
            canvas.clipPath(paths.get(i));
            if (i < mPieces.size()) {
                Bitmap piece = mPieces.get(i);
                paths.get(i).computeBounds(box, true);
                float scale = Math.max(box.width() / piece.getWidth(), box.height() / piece.getHeight());
                float pw = piece.getWidth() * scale, ph = piece.getHeight() * scale;
                RectF dst = new RectF(box.centerX() - pw / 2, box.centerY() - ph / 2, box.centerX() + pw / 2, box.centerY() + ph / 2);
                canvas.drawBitmap(piece, null, dst, mPiecePaint);
            } else {
                canvas.drawColor(Color.LTGRAY);
            }
            canvas.restore();
        }
        if (mNeedDrawLine) {
            // The cuts only: the strokes along the frame's edge are clipped away.
            canvas.save();
            canvas.clipRect(half, half, w - half, h - half);
            for (Path path : paths) canvas.drawPath(path, mLinePaint);
            canvas.restore();
        }
        if (mNeedDrawOuterLine) {
            canvas.drawRect(half, half, w - half, h - half, mLinePaint);
        }
    }
}
