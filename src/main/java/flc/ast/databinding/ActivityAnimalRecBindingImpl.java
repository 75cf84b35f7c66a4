/*
 * Finds four views of one layout in a single lookup at construction and hands them to the parent's
 * typed fields. The layout has no variables or observed fields, so a bind pass only clears the
 * dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAnimalRecBindingImpl extends ActivityAnimalRecBinding  {

    /**
     * Maps each view id to its slot in the lookup array. Slot 0 is reserved for the root, so four
     * ids need the 5 slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivAnimalRecBack, 1);
        viewIdMap.put(R.id.ivResultImg, 2);
        viewIdMap.put(R.id.tvResultName, 3);
        viewIdMap.put(R.id.tvResultDesc, 4);
    }

    public ActivityAnimalRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    /**
     * Slots are routed into the parent's parameter order, not slot order: tvResultDesc takes slot
     * 4 and tvResultName takes slot 3.
     */
    private ActivityAnimalRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // Records this binding on the root view, then marks it dirty so the first pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
