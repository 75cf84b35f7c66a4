/*
 * Resolves eight views of one layout once at construction and passes them to the parent's typed
 * fields. The layout has no variables or observed fields, so the binding's only state is the
 * dirty-flag word, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDocManagerBindingImpl extends ActivityDocManagerBinding  {

    /**
     * Eight ids in slots 1 to 8, plus the root at slot 0, give the count of 9.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.event1Container, 1);
        viewIdMap.put(R.id.ivDocManageBack, 2);
        viewIdMap.put(R.id.ivDocManage, 3);
        viewIdMap.put(R.id.llManage, 4);
        viewIdMap.put(R.id.ivManageCancel, 5);
        viewIdMap.put(R.id.ivManageDelete, 6);
        viewIdMap.put(R.id.rvDocList, 7);
        viewIdMap.put(R.id.ivDocManageNoData, 8);
    }

    public ActivityDocManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    /**
     * Order follows the parent constructor: event1Container (slot 1) comes first, then ivDocManage
     * (slot 3) before ivDocManageBack (slot 2). rvDocList at slot 7 must be a StkRecycleView, or
     * its cast throws.
     */
    private ActivityDocManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (StkLinearLayout) bindings[4]
            , (StkRecycleView) bindings[7]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // Tagging the root and marking dirty come last, once all fields hold their views.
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
     * Reads the flags under the lock and answers true until executeBindings has run.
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

    /**
     * Only resets the flags. No view receives a bound value.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
