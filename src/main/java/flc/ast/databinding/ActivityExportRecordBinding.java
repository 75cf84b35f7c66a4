/*
 * Exposes nine views of the export-record layout as public final fields, so screen code reaches
 * them directly. The generated subclass resolves the views and calls the protected constructor
 * once; after that the references are fixed for the life of the binding. The fields mix view
 * types, with a FrameLayout, a LinearLayout, a RecyclerView and six ImageViews, so callers get
 * each view already cast.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExportRecordBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout event1Container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivExportManage;

    @NonNull
    public final ImageView ivManageCancel;

    @NonNull
    public final ImageView ivManageDelete;

    @NonNull
    public final ImageView ivManageInstall;

    @NonNull
    public final LinearLayout manageLayout;

    @NonNull
    public final ImageView noDataView;

    @NonNull
    public final RecyclerView rvExportRecord;

    /**
     * The order of the view parameters is a contract with ActivityExportRecordBindingImpl, which
     * passes them positionally. Two parameters of the same type swapped in either place would
     * compile and silently bind the wrong views.
     */
    protected ActivityExportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout event1Container
        , ImageView ivBack
        , ImageView ivExportManage
        , ImageView ivManageCancel
        , ImageView ivManageDelete
        , ImageView ivManageInstall
        , LinearLayout manageLayout
        , ImageView noDataView
        , RecyclerView rvExportRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivExportManage = ivExportManage;
        this.ivManageCancel = ivManageCancel;
        this.ivManageDelete = ivManageDelete;
        this.ivManageInstall = ivManageInstall;
        this.manageLayout = manageLayout;
        this.noDataView = noDataView;
        this.rvExportRecord = rvExportRecord;
    }
}
