// Replacement for the vilyever DrawingView library's right-angled triangle brush (not served): the
// right angle at the bottom left of the dragged rectangle.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RightAngledTriangleBrush extends ShapeBrush {

    public static RightAngledTriangleBrush defaultBrush() {
        return new RightAngledTriangleBrush();
    }

    @Override
    protected void addShape(Path path, List<PointF> points, RectF box) {
        path.moveTo(box.left, box.top);
        path.lineTo(box.left, box.bottom);
        path.lineTo(box.right, box.bottom);
        path.close();
    }
}
