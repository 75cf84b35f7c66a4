// Replacement for the maker's jigsaw library (com.stark.jigsaw, not served): the templates of
// slanted cuts for a number of pieces: slanted columns or slanted rows.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {

    /** How many templates there are for count pieces (a single piece has no cut to slant). */
    public static int themeCount(int count) {
        return count < 2 ? 0 : 2;
    }

    public NumberSlantLayout(int count, int theme) {
        super(theme);
        float tilt = 0.3f / count;
        for (int i = 0; i < count; i++) {
            // Each inner cut leans by tilt to either side of its place; the outer edges stay.
            float a0 = (float) i / count + (i == 0 ? 0 : tilt), b0 = (float) i / count - (i == 0 ? 0 : tilt);
            float a1 = (float) (i + 1) / count + (i + 1 == count ? 0 : tilt);
            float b1 = (float) (i + 1) / count - (i + 1 == count ? 0 : tilt);
            if (theme == 0) {
                addArea(a0, 0, a1, 0, b1, 1, b0, 1);
            } else {
                addArea(0, b0, 1, a0, 1, a1, 0, b1);
            }
        }
    }
}
