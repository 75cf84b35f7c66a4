// Replacement for the vilyever DrawingView library's shape brush base (not served): a shape dragged
// from the point touched first to the point the finger is at.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public abstract class ShapeBrush extends DrawingBrush {

    @Override
    public Path getPath(List<PointF> points) {
        PointF start = points.get(0);
        PointF end = points.get(points.size() - 1);
        RectF box = new RectF(Math.min(start.x, end.x), Math.min(start.y, end.y),
                Math.max(start.x, end.x), Math.max(start.y, end.y));
        Path path = new Path();
        addShape(path, points, box);
        return path;
    }

    /** Adds the shape to path; box is the rectangle the first and the last point span. */
    protected abstract void addShape(Path path, List<PointF> points, RectF box);
}
