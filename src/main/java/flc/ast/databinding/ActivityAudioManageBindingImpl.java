/*
 * Resolves seven views of one layout once and hands them to the parent as typed fields. Because
 * nothing is bound or observed, the only state is the dirty-flag word, which invalidateAll sets
 * and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAudioManageBindingImpl extends ActivityAudioManageBinding  {

    /**
     * Seven ids fill slots 1 to 7, and the root takes slot 0, so mapBindings gets 8.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivAudioManageBack, 1);
        viewIdMap.put(R.id.ivAudioManage, 2);
        viewIdMap.put(R.id.llManage, 3);
        viewIdMap.put(R.id.ivManageCancel, 4);
        viewIdMap.put(R.id.ivManageDelete, 5);
        viewIdMap.put(R.id.rvAudioList, 6);
        viewIdMap.put(R.id.ivAudioManageNoData, 7);
    }

    public ActivityAudioManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    /**
     * Order follows the parent constructor: slot 2 (ivAudioManage) comes before slot 1
     * (ivAudioManageBack), and the list at slot 6 comes last as a StkRecycleView.
     */
    private ActivityAudioManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (StkLinearLayout) bindings[3]
            , (StkRecycleView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // Registering on the root and marking dirty come after the fields are set, so the first
        // pass finds them ready.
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

    /**
     * True until executeBindings zeroes the flags. The check and the writes share the lock on
     * this.
     */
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
     * Every bit is set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
