// Smallest stand-in for the maker's zoomable image view (com.stark.imgedit, not served) that the
// text recognition screen needs: shows the picture fitted into the view and tells where it lies.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public abstract class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** FIT_TO_SCREEN: the whole picture, scaled to fit the view and centred. */
    public void setDisplayType(DisplayType type) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Maps the picture's pixels to the view's. */
    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }

    /** Where the picture lies in the view. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }
}
