/*
 * Creates the binding for a layout whose root is a StkRelativeLayout. mapBindings fills a
 * three-slot array, with the root in slot 0, rvApp in 1 and ivNoData in 2, and the private
 * constructor casts and forwards the two child views. No variables or observable fields exist, so
 * the dirty-flag methods only record that a rebind is pending and clear that mark when
 * executeBindings runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

public class FragmentAppBindingImpl extends FragmentAppBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvApp, 1);
        sViewsWithIds.put(R.id.ivNoData, 2);
    }

    public FragmentAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivNoData is the first parameter but sits in slot 2, so the indices read 2 then 1. A
        // wrong index or a root of a different type raises ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkRecycleView) bindings[1]
        );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view so that
        // DataBindingUtil.getBinding can return it later.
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
        // Returns true for every variableId and stores nothing, because this class has no variable
        // fields to assign.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
