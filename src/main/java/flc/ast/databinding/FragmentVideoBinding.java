/*
 * Holds final references to an ImageView and a StkRecycleView of one layout, both supplied through
 * the protected constructor by a concrete subclass and each assigned once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final StkRecycleView rvVideo;

    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNoData
        , StkRecycleView rvVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.rvVideo = rvVideo;
    }
}
