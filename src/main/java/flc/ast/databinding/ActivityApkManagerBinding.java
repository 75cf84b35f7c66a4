/*
 * Gives the APK manager screen's code direct, typed access to its views. A protected constructor
 * hands the root and local field count to ViewDataBinding, then stores each view a subclass passes
 * into a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityApkManagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivApkManage;

    @NonNull
    public final ImageView ivApkManageBack;

    @NonNull
    public final ImageView ivApkManageNoData;

    @NonNull
    public final ImageView ivApkRecord;

    @NonNull
    public final ImageView ivManageCancel;

    @NonNull
    public final ImageView ivManageExport;

    @NonNull
    public final StkLinearLayout llManage;

    /**
     * The list is an StkRecycleView; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final StkRecycleView rvApkList;

    /**
     * Arguments are positional and six are ImageView, so passing two of them in swapped order
     * still compiles but leaves the fields pointing at the wrong views.
     */
    protected ActivityApkManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivApkManage
        , ImageView ivApkManageBack
        , ImageView ivApkManageNoData
        , ImageView ivApkRecord
        , ImageView ivManageCancel
        , ImageView ivManageExport
        , StkLinearLayout llManage
        , StkRecycleView rvApkList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivApkManage = ivApkManage;
        this.ivApkManageBack = ivApkManageBack;
        this.ivApkManageNoData = ivApkManageNoData;
        this.ivApkRecord = ivApkRecord;
        this.ivManageCancel = ivManageCancel;
        this.ivManageExport = ivManageExport;
        this.llManage = llManage;
        this.rvApkList = rvApkList;
    }
}
