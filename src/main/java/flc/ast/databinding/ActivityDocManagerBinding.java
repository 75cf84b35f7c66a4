/*
 * Holds typed references to the views of a document manager screen, including an
 * StkEvent1Container, a list and a manage bar. After ViewDataBinding's constructor takes the root
 * and local field count, each view a subclass passes lands in its final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDocManagerBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivDocManage;

    @NonNull
    public final ImageView ivDocManageBack;

    @NonNull
    public final ImageView ivDocManageNoData;

    @NonNull
    public final ImageView ivManageCancel;

    @NonNull
    public final ImageView ivManageDelete;

    @NonNull
    public final StkLinearLayout llManage;

    @NonNull
    public final StkRecycleView rvDocList;

    /**
     * The first view parameter is the StkEvent1Container. The five ImageViews after it must come
     * in the listed order, since a swapped pair of the same type still compiles.
     */
    protected ActivityDocManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , ImageView ivDocManage
        , ImageView ivDocManageBack
        , ImageView ivDocManageNoData
        , ImageView ivManageCancel
        , ImageView ivManageDelete
        , StkLinearLayout llManage
        , StkRecycleView rvDocList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivDocManage = ivDocManage;
        this.ivDocManageBack = ivDocManageBack;
        this.ivDocManageNoData = ivDocManageNoData;
        this.ivManageCancel = ivManageCancel;
        this.ivManageDelete = ivManageDelete;
        this.llManage = llManage;
        // All eight fields are set exactly once here and are final, so none changes afterwards.
        this.rvDocList = rvDocList;
    }
}
