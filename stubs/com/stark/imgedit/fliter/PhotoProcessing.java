// Replacement for the maker's photo filters (com.stark.imgedit, not served): filter 0 leaves the
// picture as it is; 1 to 11 are black and white, violet, muted, dark, bright, sepia, cool, green,
// blue, red and yellow, each a colour matrix applied to every pixel.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class PhotoProcessing {

    /** Red, green and blue factors of the filters that scale the channels. */
    private static final float[][] SCALES = {null, null, {1.05f, 0.8f, 1.2f}, null, {0.6f, 0.6f, 0.6f},
            {1.4f, 1.4f, 1.4f}, null, {0.85f, 1f, 1.2f}, {0.75f, 1.2f, 0.75f}, {0.75f, 0.75f, 1.3f},
            {1.3f, 0.75f, 0.75f}, {1.2f, 1.2f, 0.7f}};

    /** Applies the filter to the pixels of the (mutable) bitmap. */
    public static void applyFilter(Bitmap bitmap, int type) {
        if (type == 0) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        if (type == 1 || type == 3) {
            matrix.setSaturation(type == 1 ? 0 : 0.4f);
        } else if (type == 6) {
            matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
        } else {
            matrix.setScale(SCALES[type][0], SCALES[type][1], SCALES[type][2], 1);
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        new Canvas(bitmap).drawBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false), 0, 0, paint);
    }
}
