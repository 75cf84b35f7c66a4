// Replacement for the maker's jigsaw library (com.stark.jigsaw, not served): a collage template,
// the areas its pieces fill, as corner points in fractions of the whole frame.
package com.stark.jigsaw.puzzle;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {

    private final int mTheme;
    private final List<float[]> mAreas = new ArrayList<>();

    protected PuzzleLayout(int theme) {
        mTheme = theme;
    }

    public int getTheme() {
        return mTheme;
    }

    /** Adds an area by its corners: x0, y0, x1, y1, ... each from 0 to 1. */
    protected void addArea(float... corners) {
        mAreas.add(corners);
    }

    protected void addRect(float left, float top, float right, float bottom) {
        addArea(left, top, right, top, right, bottom, left, bottom);
    }

    /** The areas as paths on a frame of width x height. */
    List<Path> paths(float width, float height) {
        List<Path> paths = new ArrayList<>();
        for (float[] c : mAreas) {
            Path path = new Path();
            path.moveTo(c[0] * width, c[1] * height);
            for (int i = 2; i < c.length; i += 2) path.lineTo(c[i] * width, c[i + 1] * height);
            path.close();
            paths.add(path);
        }
        return paths;
    }
}
