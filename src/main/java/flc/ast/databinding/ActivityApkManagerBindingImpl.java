/*
 * Looks up eight views of one layout at construction and passes them to the parent binding as
 * typed fields. No variables or observed fields exist here, so the dirty flags only record whether
 * a bind pass is still due.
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

public class ActivityApkManagerBindingImpl extends ActivityApkManagerBinding  {

    /**
     * The eight ids use slots 1 to 8, and the root takes slot 0, so mapBindings is sized 9.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivApkManageBack, 1);
        viewIdMap.put(R.id.ivApkRecord, 2);
        viewIdMap.put(R.id.ivApkManage, 3);
        viewIdMap.put(R.id.llManage, 4);
        viewIdMap.put(R.id.ivManageCancel, 5);
        viewIdMap.put(R.id.ivManageExport, 6);
        viewIdMap.put(R.id.rvApkList, 7);
        viewIdMap.put(R.id.ivApkManageNoData, 8);
    }

    public ActivityApkManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order: slot 3 (ivApkManage) goes
     * first and slot 1 (ivApkManageBack) second. Each cast throws ClassCastException if the layout
     * holds a different view class at that id.
     */
    private ActivityApkManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (StkLinearLayout) bindings[4]
            , (StkRecycleView) bindings[7]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // setRootTag links this binding to its root view. invalidateAll then sets the dirty flag
        // and requests the first rebind.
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
     * Stays true from construction until executeBindings has cleared the flags.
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
     * All bits are set until invalidateAll runs in the constructor. Each read and write holds the
     * lock on this.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
