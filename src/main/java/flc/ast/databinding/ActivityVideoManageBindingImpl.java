/*
 * Binds a video management screen layout, a root StkLinearLayout plus eight identified views, to
 * typed fields. mapBindings fills nine slots from the id table, and the private constructor casts
 * the slots and passes them to ActivityVideoManageBinding in its parameter order. After tagging
 * the root, the constructor requests a binding pass that only clears the dirty flag, since no
 * variables or observed fields feed any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mydxx.glgjx.mes.R;

public class ActivityVideoManageBindingImpl extends ActivityVideoManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 8 in listing order. For example, rvVideoList is slot 7, read back as
        // bindings[7] cast to StkRecycleView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivVideoManageBack, 2);
        sViewsWithIds.put(R.id.ivVideoManage, 3);
        sViewsWithIds.put(R.id.llManage, 4);
        sViewsWithIds.put(R.id.ivManageCancel, 5);
        sViewsWithIds.put(R.id.ivManageDelete, 6);
        sViewsWithIds.put(R.id.rvVideoList, 7);
        sViewsWithIds.put(R.id.ivVideoManageNoData, 8);
    }

    public ActivityVideoManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root and slots 1 to 8 for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityVideoManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's: event1Container (slot 1), then ivManageCancel (5) and
        // ivManageDelete (6), then ivVideoManage (3) and ivVideoManageBack (2).
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
                , (stark.common.basic.view.container.StkRecycleView) bindings[7]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
