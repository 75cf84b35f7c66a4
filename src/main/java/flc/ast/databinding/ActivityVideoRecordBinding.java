/*
 * Holds the four views of a video record screen as public final fields: a StkEvent1Container, two
 * ImageViews and a StkRecycleView. A subclass supplies them already looked up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoRecordBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivVideoRecordBack;

    @NonNull
    public final ImageView ivVideoRecordNoData;

    @NonNull
    public final StkRecycleView rvVideoList;

    /**
     * Stores the views in this parameter order. The binding component, root and local field count
     * go unchanged to ViewDataBinding.
     */
    public ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , ImageView ivVideoRecordBack
        , ImageView ivVideoRecordNoData
        , StkRecycleView rvVideoList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivVideoRecordBack = ivVideoRecordBack;
        this.ivVideoRecordNoData = ivVideoRecordNoData;
        this.rvVideoList = rvVideoList;
    }

}
