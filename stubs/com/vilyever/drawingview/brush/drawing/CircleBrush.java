// Replacement for the vilyever DrawingView library's circle brush (not served): the largest circle
// in the dragged rectangle.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class CircleBrush extends ShapeBrush {

    public static CircleBrush defaultBrush() {
        return new CircleBrush();
    }

    @Override
    protected void addShape(Path path, List<PointF> points, RectF box) {
        path.addCircle(box.centerX(), box.centerY(), Math.min(box.width(), box.height()) / 2, Path.Direction.CW);
    }
}
