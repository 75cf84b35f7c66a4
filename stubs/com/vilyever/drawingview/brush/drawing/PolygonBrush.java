// Replacement for the vilyever DrawingView library's polygon brush (not served): each drag adds a
// side from the last corner to where the finger lifts; lifting near the first corner closes it.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class PolygonBrush extends ShapeBrush {

    public static PolygonBrush defaultBrush() {
        return new PolygonBrush();
    }

    @Override
    protected void addShape(Path path, List<PointF> points, RectF box) {
        path.moveTo(points.get(0).x, points.get(0).y);
        for (PointF p : points) {
            path.lineTo(p.x, p.y);
        }
        if (points.size() > 3 && points.get(points.size() - 1).equals(points.get(0))) {
            path.close();
        }
    }
}
