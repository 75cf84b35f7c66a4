/*
 * Binds a color dialog layout: a root StkLinearLayout plus ten views, made up of three SeekBar and
 * TextView pairs, an EditText, an ImageView, a StkLinearLayout and a RecyclerView. The public
 * constructor maps eleven slots, and the private constructor casts them and passes them to
 * DialogColorBinding in its parameter order. The constructor then tags the root and requests a
 * binding pass that does nothing beyond clearing the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mydxx.glgjx.mes.R;

public class DialogColorBindingImpl extends DialogColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 follow listing order, with each seek bar followed by its tooltip:
        // redSeekBar 4 with redToolTip 5, greenSeekBar 6 with 7, blueSeekBar 8 with 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llColorView, 1);
        sViewsWithIds.put(R.id.etColorContent, 2);
        sViewsWithIds.put(R.id.ivColorConfirm, 3);
        sViewsWithIds.put(R.id.redSeekBar, 4);
        sViewsWithIds.put(R.id.redToolTip, 5);
        sViewsWithIds.put(R.id.greenSeekBar, 6);
        sViewsWithIds.put(R.id.greenToolTip, 7);
        sViewsWithIds.put(R.id.blueSeekBar, 8);
        sViewsWithIds.put(R.id.blueToolTip, 9);
        sViewsWithIds.put(R.id.rvColor, 10);
    }

    public DialogColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes blueSeekBar's slot 8 first, so the indexes here do not follow slot
        // order. Slot 10 is cast to the androidx RecyclerView, not the StkRecycleView the other
        // screens use.
        super(bindingComponent, root, 0
                , (android.widget.SeekBar) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
                , (android.widget.SeekBar) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so nothing observed can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
