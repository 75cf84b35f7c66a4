/*
 * Gives screen code typed, final references to eight views of one layout, so each can be used
 * without looking it up by id. The subclass ActivityDrawRecordBindingImpl finds the views in the
 * inflated tree and passes them up through the protected constructor. That constructor stores each
 * view once, and the fields never change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityDrawRecordBinding extends ViewDataBinding {

    @NonNull
    public final StkLinearLayout event1Container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDrawRecordManage;

    @NonNull
    public final ImageView ivDrawRecordNoData;

    @NonNull
    public final ImageView ivManageCancel;

    @NonNull
    public final ImageView ivManageDelete;

    @NonNull
    public final StkLinearLayout llManage;

    @NonNull
    public final RecyclerView rvDrawRecord;

    /**
     * The view arguments are matched by position, not by name, so their order here must match the
     * order in which the subclass passes them. _localFieldCount is how many observable fields the
     * binding tracks; the subclass passes 0 because this layout observes none.
     */
    protected ActivityDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkLinearLayout event1Container
        , ImageView ivBack
        , ImageView ivDrawRecordManage
        , ImageView ivDrawRecordNoData
        , ImageView ivManageCancel
        , ImageView ivManageDelete
        , StkLinearLayout llManage
        , RecyclerView rvDrawRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivDrawRecordManage = ivDrawRecordManage;
        this.ivDrawRecordNoData = ivDrawRecordNoData;
        this.ivManageCancel = ivManageCancel;
        this.ivManageDelete = ivManageDelete;
        this.llManage = llManage;
        this.rvDrawRecord = rvDrawRecord;
    }
}
