/*
 * Resolves six views of one layout at construction and passes them to the parent's typed fields.
 * No variables or observed fields exist, so the binding keeps only a dirty-flag word that
 * invalidateAll sets and executeBindings clears.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityBankCardBindingImpl extends ActivityBankCardBinding  {

    /**
     * Six ids use slots 1 to 6 beside the root at slot 0, hence the 7 in mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.event1Container, 1);
        viewIdMap.put(R.id.ivBankCardRecBack, 2);
        viewIdMap.put(R.id.ivResultImg, 3);
        viewIdMap.put(R.id.tvBankName, 4);
        viewIdMap.put(R.id.tvCardNumber, 5);
        viewIdMap.put(R.id.ivCopy, 6);
    }

    public ActivityBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    /**
     * Arguments follow the parent's parameter order: ivCopy at slot 6 is passed third, ahead of
     * ivResultImg at slot 3. The root at slot 0 must be a StkLinearLayout, or its cast throws.
     */
    private ActivityBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then requests a rebind that later runs
     * executeBindings.
     */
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

    /**
     * No observed fields were registered, so there is never a change to report.
     */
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
     * All bits are set before the constructor's invalidateAll leaves 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
