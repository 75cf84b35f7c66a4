/*
 * Builds the watermark binding. mapBindings fills a ten-slot array from the inflated root using
 * the static id table, and the private constructor casts each slot to the type its field expects.
 * After construction the only state is the dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. No variables or observed fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

public class ActivityImgWaterMarkBindingImpl extends ActivityImgWaterMarkBinding {

    /**
     * Slots follow the layout: event1Container at 1 through sbSize at 9, with 0 left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivImgWaterMarkBack, 2);
        sViewsWithIds.put(R.id.ivImgWaterMarkSave, 3);
        sViewsWithIds.put(R.id.watermarkImgView, 4);
        sViewsWithIds.put(R.id.etWatermark, 5);
        sViewsWithIds.put(R.id.rvAngle, 6);
        sViewsWithIds.put(R.id.rvColor, 7);
        sViewsWithIds.put(R.id.sbAlpha, 8);
        sViewsWithIds.put(R.id.sbSize, 9);
    }

    public ActivityImgWaterMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityImgWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etWatermark is the first argument but comes from slot 5. watermarkImgView is last but
        // comes from slot 4. sbAlpha (8) and sbSize (9) must stay in this order to land on the
        // right SeekBar.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.SeekBar) bindings[8]
                , (android.widget.SeekBar) bindings[9]
                , (com.stark.customview.img.StkWatermarkImgView) bindings[4]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view and then requests its first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1 by invalidateAll before the constructor finishes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
