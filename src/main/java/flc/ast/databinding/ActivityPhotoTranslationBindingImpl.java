/*
 * Fills ActivityPhotoTranslationBinding's six view fields from the inflated layout and tracks a
 * single dirty flag. The public constructor lets mapBindings place views into the slots given by
 * viewIdMap, and the private one casts them into the superclass's parameter order. invalidateAll
 * then marks the binding dirty and requests a rebind. With no variables bound, executeBindings
 * just clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPhotoTranslationBindingImpl extends ActivityPhotoTranslationBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.event1Container, 1);
        viewIdMap.put(R.id.ivPhotoTranslationBack, 2);
        viewIdMap.put(R.id.tvResultLan, 3);
        viewIdMap.put(R.id.etRecResult, 4);
        viewIdMap.put(R.id.ivTranslation, 5);
        viewIdMap.put(R.id.etTransResult, 6);
    }
    public long dirtyFlags = -1;

    public ActivityPhotoTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the six mapped slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ActivityPhotoTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both slot and type. etRecResult is slot 4 and goes
        // first, and a type mismatch throws ClassCastException when the binding is
        // created.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.StkTextView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the flag is set and a rebind requested only after every field is
        // assigned.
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
            // True from invalidateAll until executeBindings sets the flag back to 0.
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
