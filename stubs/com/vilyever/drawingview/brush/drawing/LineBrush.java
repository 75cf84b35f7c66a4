// Replacement for the vilyever DrawingView library's line brush (not served): a straight line from
// start to end.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class LineBrush extends ShapeBrush {

    public static LineBrush defaultBrush() {
        return new LineBrush();
    }

    @Override
    protected void addShape(Path path, List<PointF> points, RectF box) {
        path.moveTo(points.get(0).x, points.get(0).y);
        path.lineTo(points.get(points.size() - 1).x, points.get(points.size() - 1).y);
    }
}
