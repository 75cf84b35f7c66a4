// Replacement for the maker's colour tune ranges (com.stark.imgedit, not served): the values each
// adjustment slider runs through; the neutral value (brightness 1, saturation 1, contrast 0) sits
// in the middle.
package com.stark.imgedit.model;

public class ColorTuneRange {

    public static final ColorTuneRange BRIGHTNESS = new ColorTuneRange(0, 2);
    public static final ColorTuneRange SATURATION = new ColorTuneRange(0, 2);
    public static final ColorTuneRange CONTRAST = new ColorTuneRange(-1, 1);

    private final float min;
    private final float max;

    private ColorTuneRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return max - min;
    }
}
