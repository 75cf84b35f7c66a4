/*
 * Builds the draw-record binding from an inflated view tree. A static table gives each view id a
 * slot, and the public constructor has ViewDataBinding.mapBindings fill a nine-slot array from the
 * root. The private constructor then casts each slot to its view type and hands the views to the
 * superclass in its parameter order. With no variables and no observed fields, the rebind cycle
 * only sets and clears one dirty bit under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

public class ActivityDrawRecordBindingImpl extends ActivityDrawRecordBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so
     * the ids take slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivDrawRecordManage, 2);
        sViewsWithIds.put(R.id.llManage, 3);
        sViewsWithIds.put(R.id.ivManageCancel, 4);
        sViewsWithIds.put(R.id.ivManageDelete, 5);
        sViewsWithIds.put(R.id.rvDrawRecord, 6);
        sViewsWithIds.put(R.id.ivDrawRecordNoData, 7);
        sViewsWithIds.put(R.id.event1Container, 8);
    }

    public ActivityDrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root plus the eight views with ids; null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: R.id.rvDrawRecord was put at 6, so bindings[6] becomes
        // rvDrawRecord. A slot number out of step with the table would hand the wrong view to a
        // field or fail the cast.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above; setRootTag now stores this binding on the root so
        // it can be found from the view, and invalidateAll marks it dirty for a first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
     * Field initializers run after super() returns, so this all-ones value is set before the
     * constructor body, then replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
