// Replacement for the maker's zoomable picture view (com.stark.imgedit, not served): the picture
// stays fitted in the view; pinch zoom is not part of this replacement, as if scaling were off.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleEnabled(boolean enabled) {
    }
}
