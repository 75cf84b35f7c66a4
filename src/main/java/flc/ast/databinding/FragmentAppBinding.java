/*
 * Holds final references to an ImageView and a StkRecycleView of one layout. A concrete subclass
 * supplies both views through the protected constructor, which assigns each field once and passes
 * the remaining arguments to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAppBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final StkRecycleView rvApp;

    protected FragmentAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNoData
        , StkRecycleView rvApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.rvApp = rvApp;
    }
}
