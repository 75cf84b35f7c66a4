/*
 * Keeps final references to eight views of one layout so that callers reach them as typed fields
 * instead of looking each one up by id. A concrete subclass finds the views and passes them to the
 * protected constructor, which assigns every field exactly once, so the references stay fixed for
 * the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoManageBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivManageCancel;

    @NonNull
    public final ImageView ivManageDelete;

    @NonNull
    public final ImageView ivVideoManage;

    @NonNull
    public final ImageView ivVideoManageBack;

    @NonNull
    public final ImageView ivVideoManageNoData;

    @NonNull
    public final StkLinearLayout llManage;

    @NonNull
    public final StkRecycleView rvVideoList;

    /**
     * Views arrive in the order the fields are declared, not in the order they appear on screen.
     * Each argument must be a non-null view of the declared type, and _localFieldCount goes
     * straight to ViewDataBinding as the number of observable fields it should watch.
     */
    protected ActivityVideoManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , ImageView ivManageCancel
        , ImageView ivManageDelete
        , ImageView ivVideoManage
        , ImageView ivVideoManageBack
        , ImageView ivVideoManageNoData
        , StkLinearLayout llManage
        , StkRecycleView rvVideoList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivManageCancel = ivManageCancel;
        this.ivManageDelete = ivManageDelete;
        this.ivVideoManage = ivVideoManage;
        this.ivVideoManageBack = ivVideoManageBack;
        this.ivVideoManageNoData = ivVideoManageNoData;
        this.llManage = llManage;
        this.rvVideoList = rvVideoList;
    }
}
