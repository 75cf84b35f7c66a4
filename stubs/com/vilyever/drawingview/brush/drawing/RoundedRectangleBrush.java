// Replacement for the vilyever DrawingView library's rounded rectangle brush (not served): corners
// rounded by a fifth of the shorter side.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectangleBrush extends ShapeBrush {

    public static RoundedRectangleBrush defaultBrush() {
        return new RoundedRectangleBrush();
    }

    @Override
    protected void addShape(Path path, List<PointF> points, RectF box) {
        float radius = Math.min(box.width(), box.height()) / 5;
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
    }
}
