// Replacement for the vilyever DrawingView library's ellipse brush (not served): the ellipse
// filling the dragged rectangle.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class EllipseBrush extends ShapeBrush {

    public static EllipseBrush defaultBrush() {
        return new EllipseBrush();
    }

    @Override
    protected void addShape(Path path, List<PointF> points, RectF box) {
        path.addOval(box, Path.Direction.CW);
    }
}
