/*
 * Finds the drawing screen's views once and hands them to ActivityDrawBinding. A static table maps
 * each view ID to a slot from 1 to 15, mapBindings fills a 16-slot array with slot 0 for the root,
 * and the constructor casts each slot to its field's type. The binding holds no variables or
 * observed fields, so a rebind only clears a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indexes the constructor reads: R.id.ivBack goes to slot 1, so
        // bindings[1] becomes ivBack. Renumbering here without changing those reads would cast the
        // wrong view.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivDrawRevocation, 2);
        sViewsWithIds.put(R.id.ivDrawRecover, 3);
        sViewsWithIds.put(R.id.ivDrawSave, 4);
        sViewsWithIds.put(R.id.drawingView, 5);
        sViewsWithIds.put(R.id.sbPaint, 6);
        sViewsWithIds.put(R.id.sbEraser, 7);
        sViewsWithIds.put(R.id.llDrawPolygon, 8);
        sViewsWithIds.put(R.id.rvPolygon, 9);
        sViewsWithIds.put(R.id.ivDrawPaint, 10);
        sViewsWithIds.put(R.id.ivDrawEraser, 11);
        sViewsWithIds.put(R.id.ivDrawPolygon, 12);
        sViewsWithIds.put(R.id.ivDrawSelectColor, 13);
        sViewsWithIds.put(R.id.colorView, 14);
        sViewsWithIds.put(R.id.event1Container, 15);
    }

    public ActivityDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15: the root plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (flc.ast.view.ColorView) bindings[14]
                , (com.vilyever.drawingview.DrawingView) bindings[5]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[13]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.SeekBar) bindings[7]
                , (android.widget.SeekBar) bindings[6]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so that it can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the flags are 1, so hasPendingBindings reports true until
            // executeBindings sets them to 0.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the 0 passed as local field count, so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
