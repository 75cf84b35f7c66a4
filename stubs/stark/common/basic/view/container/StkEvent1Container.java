// Stand-in for the maker's ad container (stark.common.basic, not served): an empty FrameLayout, as
// the ads stand-in shows no ad.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
