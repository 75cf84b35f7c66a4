// Replacement for the vilyever DrawingView library's brush base (com.vilyever.drawingview, not
// served): a brush's colour, stroke width and eraser flag, and the outline it draws through the
// points a touch leaves.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public abstract class DrawingBrush {

    private int color = Color.BLACK;
    private float size = 5;
    private boolean isEraser;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }

    /** The outline through the points of one stroke, in the order touched (at least two). */
    public abstract Path getPath(List<PointF> points);
}
