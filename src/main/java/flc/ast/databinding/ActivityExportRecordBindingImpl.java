/*
 * Resolves the export-record views and supplies them to ActivityExportRecordBinding. The static
 * id-to-slot table drives mapBindings over the inflated root, which produces a ten-element array.
 * The private constructor casts each element to its declared type. Construction ends by clearing
 * the root's tag, attaching this binding to the root and requesting a first bind. Because the
 * layout has no variables, that bind does nothing beyond clearing the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

public class ActivityExportRecordBindingImpl extends ActivityExportRecordBinding {

    /**
     * View ids paired with array slots 1 to 9; the table is built once per class load and shared
     * by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivExportManage, 2);
        sViewsWithIds.put(R.id.manageLayout, 3);
        sViewsWithIds.put(R.id.ivManageCancel, 4);
        sViewsWithIds.put(R.id.ivManageDelete, 5);
        sViewsWithIds.put(R.id.ivManageInstall, 6);
        sViewsWithIds.put(R.id.rvExportRecord, 7);
        sViewsWithIds.put(R.id.noDataView, 8);
        sViewsWithIds.put(R.id.event1Container, 9);
    }

    public ActivityExportRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, covering the root at 0 and the nine entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityExportRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from the slot its id was given: noDataView was put at 8, so
        // bindings[8] is cast to ImageView and passed as the noDataView argument, the eighth after
        // the count.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // setRootTag lets ViewDataBinding look this binding up again from the root view;
        // invalidateAll must follow so a first bind pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag this binding uses, since it has no variables that would need bits
        // of their own.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts all-ones but is set to 0x1 by the constructor's invalidateAll call, so
     * hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
