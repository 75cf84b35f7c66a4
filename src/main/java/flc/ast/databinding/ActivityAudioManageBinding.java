/*
 * Holds typed references to the views of an audio manage screen. A protected constructor passes
 * the root and local field count to ViewDataBinding, then stores each view a subclass supplies in
 * a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAudioManageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAudioManage;

    @NonNull
    public final ImageView ivAudioManageBack;

    @NonNull
    public final ImageView ivAudioManageNoData;

    @NonNull
    public final ImageView ivManageCancel;

    @NonNull
    public final ImageView ivManageDelete;

    @NonNull
    public final StkLinearLayout llManage;

    @NonNull
    public final StkRecycleView rvAudioList;

    /**
     * Five of the seven view parameters are ImageView, so their order must match the field each is
     * meant for; a swapped pair compiles without error.
     */
    protected ActivityAudioManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAudioManage
        , ImageView ivAudioManageBack
        , ImageView ivAudioManageNoData
        , ImageView ivManageCancel
        , ImageView ivManageDelete
        , StkLinearLayout llManage
        , StkRecycleView rvAudioList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioManage = ivAudioManage;
        this.ivAudioManageBack = ivAudioManageBack;
        this.ivAudioManageNoData = ivAudioManageNoData;
        this.ivManageCancel = ivManageCancel;
        this.ivManageDelete = ivManageDelete;
        this.llManage = llManage;
        // This class only stores the views; it changes the visibility of none of them.
        this.rvAudioList = rvAudioList;
    }
}
