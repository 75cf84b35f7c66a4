// Stand-in for the maker's sticker layer (com.stark.imgedit, not served): an empty layer over the
// picture; the picture edit screen adds no stickers to it.
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StickerView extends View {

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
