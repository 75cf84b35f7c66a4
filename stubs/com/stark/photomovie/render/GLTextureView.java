// Stand-in for the maker's GL surface of the slideshow preview (com.stark.photomovie, not served):
// a plain view that draws nothing.
package com.stark.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GLTextureView extends View {

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
