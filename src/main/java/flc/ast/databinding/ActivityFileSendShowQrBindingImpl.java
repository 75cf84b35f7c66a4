/*
 * Creates the QR-screen binding: mapBindings walks the inflated root and places each view with an
 * id into the slot the static table assigns. The private constructor casts the slots to the views
 * the superclass stores. Dirty state is a single long guarded by this object's lock. invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

public class ActivityFileSendShowQrBindingImpl extends ActivityFileSendShowQrBinding {

    /**
     * View id to slot; ivBack is 1 and ivQrCode is 5, leaving 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvDeviceName, 2);
        sViewsWithIds.put(R.id.tvFileSize, 3);
        sViewsWithIds.put(R.id.tvEstimatedTime, 4);
        sViewsWithIds.put(R.id.ivQrCode, 5);
    }

    public ActivityFileSendShowQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts: ivQrCode is the second argument but lives in slot 5, and
        // tvEstimatedTime (slot 4) comes before tvFileSize (slot 3), matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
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
        // Returns true whenever any dirty bit is set; a scheduled bind pass checks this and skips
        // executeBindings once the flags are 0.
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
     * Initial all-ones value is overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
