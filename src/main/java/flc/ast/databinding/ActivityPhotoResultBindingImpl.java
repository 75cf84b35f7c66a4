/*
 * Fills ActivityPhotoResultBinding's four view fields from the inflated layout and keeps a dirty
 * flag for the rebind cycle. mapBindings gathers the views by the slots in viewIdMap, and the
 * private constructor casts them into the superclass's order. invalidateAll then marks the binding
 * dirty and requests a rebind, and executeBindings only resets the flag because nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPhotoResultBindingImpl extends ActivityPhotoResultBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivPhotoResultBack, 1);
        viewIdMap.put(R.id.tvRecResult, 2);
        viewIdMap.put(R.id.ivCopy, 3);
        viewIdMap.put(R.id.ivTranslation, 4);
    }
    public long dirtyFlags = -1;

    public ActivityPhotoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is slot 0 plus the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ActivityPhotoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot numbers. ivCopy is slot 3
        // but goes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Follows clearing the root's own tag; stores this binding on the root view so
        // DataBindingUtil.getBinding(root) can return it.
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
            // Returns true for any variableId without storing anything.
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
