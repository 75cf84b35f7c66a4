// Replacement for the maker's jigsaw library (com.stark.jigsaw, not served): the templates of
// straight cuts for a number of pieces: rows, columns, a large piece above or beside the rest,
// a grid.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {

    /** How many templates there are for count pieces. */
    public static int themeCount(int count) {
        return count == 1 ? 1 : count == 2 ? 2 : count == 3 ? 4 : 5;
    }

    public NumberStraightLayout(int count, int theme) {
        super(theme);
        switch (theme) {
            case 0:
                band(0, 0, 1, 1, count, false);
                break;
            case 1:
                band(0, 0, 1, 1, count, true);
                break;
            case 2:
                addRect(0, 0, 1, 0.5f);
                band(0, 0.5f, 1, 1, count - 1, true);
                break;
            case 3:
                addRect(0, 0, 0.5f, 1);
                band(0.5f, 0, 1, 1, count - 1, false);
                break;
            default:
                int cols = (int) Math.ceil(Math.sqrt(count));
                int rows = (count + cols - 1) / cols;
                for (int r = 0; r < rows; r++) {
                    band(0, (float) r / rows, 1, (float) (r + 1) / rows, Math.min(cols, count - r * cols), true);
                }
        }
    }

    /** Cuts the box into n equal pieces, side by side (across) or one above another. */
    private void band(float left, float top, float right, float bottom, int n, boolean across) {
        for (int i = 0; i < n; i++) {
            if (across) {
                addRect(left + (right - left) * i / n, top, left + (right - left) * (i + 1) / n, bottom);
            } else {
                addRect(left, top + (bottom - top) * i / n, right, top + (bottom - top) * (i + 1) / n);
            }
        }
    }
}
