/*
 * Fills the view fields of ActivityPicManageBinding from one inflated layout and keeps a dirty
 * flag for the rebind cycle. mapBindings collects views by the slots in viewIdMap, and the private
 * constructor casts them into the superclass's parameter order. invalidateAll then marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flag since nothing is
 * bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPicManageBindingImpl extends ActivityPicManageBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.event1Container, 1);
        viewIdMap.put(R.id.ivPicManageBack, 2);
        viewIdMap.put(R.id.ivPicManage, 3);
        viewIdMap.put(R.id.llManage, 4);
        viewIdMap.put(R.id.ivManageCancel, 5);
        viewIdMap.put(R.id.ivManageDelete, 6);
        viewIdMap.put(R.id.rvPicList, 7);
        viewIdMap.put(R.id.ivPicManageNoData, 8);
    }
    public long dirtyFlags = -1;

    public ActivityPicManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the eight mapped slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ActivityPicManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: slot 1 as StkEvent1Container, then the
        // ImageViews from slots 5, 6, 3, 2 and 8, then slot 4 and slot 7; each of slots 1 to 8 is
        // used once.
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
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
