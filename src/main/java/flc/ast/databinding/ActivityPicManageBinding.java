/*
 * Holds final references to the views of a list layout: an StkEvent1Container, five ImageView
 * controls, an StkLinearLayout and an StkRecycleView. Nothing here fills the list or wires clicks.
 * The abstract class just stores the references a concrete subclass passes to its constructor, on
 * top of the base ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicManageBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivManageCancel;

    @NonNull
    public final ImageView ivManageDelete;

    @NonNull
    public final ImageView ivPicManage;

    @NonNull
    public final ImageView ivPicManageBack;

    @NonNull
    public final ImageView ivPicManageNoData;

    @NonNull
    public final StkLinearLayout llManage;

    @NonNull
    public final StkRecycleView rvPicList;

    /**
     * Arguments are taken in field declaration order. A subclass that swapped two neighbouring
     * ImageView arguments would still compile, but the fields would point at the wrong widgets.
     */
    protected ActivityPicManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , ImageView ivManageCancel
        , ImageView ivManageDelete
        , ImageView ivPicManage
        , ImageView ivPicManageBack
        , ImageView ivPicManageNoData
        , StkLinearLayout llManage
        , StkRecycleView rvPicList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivManageCancel = ivManageCancel;
        this.ivManageDelete = ivManageDelete;
        this.ivPicManage = ivPicManage;
        this.ivPicManageBack = ivPicManageBack;
        this.ivPicManageNoData = ivPicManageNoData;
        this.llManage = llManage;
        this.rvPicList = rvPicList;
    }
}
