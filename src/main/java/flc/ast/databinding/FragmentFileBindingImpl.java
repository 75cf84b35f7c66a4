/*
 * Creates the binding for a layout with a StkLinearLayout root and nineteen tracked children.
 * mapBindings fills a twenty-slot array: the root goes into slot 0 and each id in sViewsWithIds
 * into its numbered slot. The private constructor casts the slots into the superclass parameters.
 * No variables or observables exist, so invalidateAll, hasPendingBindings and executeBindings only
 * manage mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    /**
     * Assigns slots 1 to 19 to view ids. The numbering is independent of the superclass parameter
     * order, which the private constructor reconciles by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.tvMemory, 2);
        sViewsWithIds.put(R.id.pbMemory, 3);
        sViewsWithIds.put(R.id.ivTransfer, 4);
        sViewsWithIds.put(R.id.ivReceive, 5);
        sViewsWithIds.put(R.id.tvPicture, 6);
        sViewsWithIds.put(R.id.tvVideo, 7);
        sViewsWithIds.put(R.id.tvAudio, 8);
        sViewsWithIds.put(R.id.tvDocument, 9);
        sViewsWithIds.put(R.id.tvApplication, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
        sViewsWithIds.put(R.id.tvTransferRecord, 12);
        sViewsWithIds.put(R.id.tvReceiveRecord, 13);
        sViewsWithIds.put(R.id.ivRecordEdit, 14);
        sViewsWithIds.put(R.id.llEdit, 15);
        sViewsWithIds.put(R.id.ivEditCancel, 16);
        sViewsWithIds.put(R.id.ivEditDelete, 17);
        sViewsWithIds.put(R.id.rvRecord, 18);
        sViewsWithIds.put(R.id.ivNoRecord, 19);
    }

    /**
     * The size 20 is the root slot plus the nineteen entries in sViewsWithIds. A smaller size
     * would leave later ids without a slot.
     */
    public FragmentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    /**
     * Each argument picks the slot registered for that view. For example, the third parameter,
     * ivEditCancel, comes from slot 16 and the fourth, ivEditDelete, from slot 17, while tvMemory,
     * the fifteenth parameter, comes from slot 2. Changing a slot number in the map without
     * updating the matching index here yields the wrong view or a ClassCastException.
     */
    private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ProgressBar) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag records this binding on the root view so
        // that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // This must come last, once all fields are set, because it schedules executeBindings
        // through requestRebind.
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
        // Accepts every variableId by returning true and keeps nothing, since no variable fields
        // exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, so hasPendingBindings returns false afterwards
        // until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set and is reset to 1 by invalidateAll during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
