/*
 * Data binding holder for a fragment layout that gives direct access to its ImageView and its
 * StkRecycleView, each stored once as a final non-null field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPictureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final StkRecycleView rvPicture;

    protected FragmentPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNoData
        , StkRecycleView rvPicture
    ) {
        // The superclass takes the binding component, root view and local field count first, as
        // Java requires, and the constructor then assigns both views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.rvPicture = rvPicture;
    }
}
