// Smallest stand-in for the maker's zoomable image view (com.stark.imgedit, not served) that the
// text recognition screen needs; this one does not zoom.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pinch zoom on or off; this stand-in has none. */
    public void setScaleEnabled(boolean enabled) {
    }
}
