/*
 * Binds a dialog layout of a root StkLinearLayout plus three identified views. mapBindings fills
 * four slots, and the private constructor casts slots 1 to 3 and passes them to
 * DialogAudioSaveBinding. It then tags the root and requests a binding pass that only clears the
 * dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mydxx.glgjx.mes.R;

public class DialogAudioSaveBindingImpl extends DialogAudioSaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is tvAudioSaveTitle, 2 is sbProgress and 3 is llAudioSaveSuc, and the casts below
        // use these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAudioSaveTitle, 1);
        sViewsWithIds.put(R.id.sbProgress, 2);
        sViewsWithIds.put(R.id.llAudioSaveSuc, 3);
    }

    public DialogAudioSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogAudioSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, 3, 2, 1, to match the parent's parameter order:
        // llAudioSaveSuc, sbProgress, tvAudioSaveTitle.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
                , (android.widget.SeekBar) bindings[2]
                , (android.widget.TextView) bindings[1]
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values are written; clearing the flags ends the pending state that invalidateAll
        // set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
