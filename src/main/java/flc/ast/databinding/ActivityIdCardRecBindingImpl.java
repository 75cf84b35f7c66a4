/*
 * Builds the ID-card binding by letting mapBindings sort the inflated views into thirteen slots by
 * id, then casting each slot for the superclass. The static table fixes which view goes where. The
 * constructor argument list fixes which field each slot reaches. The remaining methods run the
 * rebind cycle for a layout with no variables: invalidateAll sets bit 0 and requests a rebind, and
 * executeBindings only resets the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

public class ActivityIdCardRecBindingImpl extends ActivityIdCardRecBinding {

    /**
     * Ids map to slots 1 to 12 in layout order; slot 0 stays for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivIdCard, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvGender, 5);
        sViewsWithIds.put(R.id.tvNation, 6);
        sViewsWithIds.put(R.id.tvBirth, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.tvIdNumber, 9);
        sViewsWithIds.put(R.id.tvSignOrg, 10);
        sViewsWithIds.put(R.id.tvValidPeriod, 11);
        sViewsWithIds.put(R.id.ivCopy, 12);
    }

    public ActivityIdCardRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityIdCardRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot and argument orders differ. ivCopy sits in slot 12 but is the third view
        // argument, and tvAddress, from slot 8, is the first TextView argument. Any change to the
        // table must be mirrored in these indices.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // bind.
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
        // The layout declares no variables; any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset, because there are no expressions to evaluate or views to
        // update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts all-ones, then is set to 0x1 in the constructor and cleared by the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
