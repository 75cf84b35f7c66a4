// Replacement for the vilyever DrawingView library's rectangle brush (not served).
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RectangleBrush extends ShapeBrush {

    public static RectangleBrush defaultBrush() {
        return new RectangleBrush();
    }

    @Override
    protected void addShape(Path path, List<PointF> points, RectF box) {
        path.addRect(box, Path.Direction.CW);
    }
}
