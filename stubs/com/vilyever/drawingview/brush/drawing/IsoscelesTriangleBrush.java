// Replacement for the vilyever DrawingView library's isosceles triangle brush (not served): apex at
// the top middle of the dragged rectangle.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class IsoscelesTriangleBrush extends ShapeBrush {

    public static IsoscelesTriangleBrush defaultBrush() {
        return new IsoscelesTriangleBrush();
    }

    @Override
    protected void addShape(Path path, List<PointF> points, RectF box) {
        path.moveTo(box.centerX(), box.top);
        path.lineTo(box.right, box.bottom);
        path.lineTo(box.left, box.bottom);
        path.close();
    }
}
