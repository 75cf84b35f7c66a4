/*
 * Concrete binding for the puzzle layout. A static table maps 22 view ids to array slots,
 * mapBindings walks the root view into a 23-slot array, and the private constructor casts each
 * slot to its field type and hands it to ActivityPuzzleBinding. The binding defines no variables
 * or observed fields, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only tracks whether one empty pass is due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding {

    /**
     * Shared by every instance. Slot numbers start at 1 because mapBindings reserves slot 0 for
     * the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.ivPuzzleBack, 2);
        sViewsWithIds.put(R.id.ivPuzzleSave, 3);
        sViewsWithIds.put(R.id.flPuzzle, 4);
        sViewsWithIds.put(R.id.layoutPuzzle, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.layoutTextSticker, 7);
        sViewsWithIds.put(R.id.layoutLayout, 8);
        sViewsWithIds.put(R.id.rvLayout, 9);
        sViewsWithIds.put(R.id.layoutBorder, 10);
        sViewsWithIds.put(R.id.rvBorder, 11);
        sViewsWithIds.put(R.id.layoutSticker, 12);
        sViewsWithIds.put(R.id.rvSticker, 13);
        sViewsWithIds.put(R.id.layoutText, 14);
        sViewsWithIds.put(R.id.rvTextColor, 15);
        sViewsWithIds.put(R.id.layoutTextEdit, 16);
        sViewsWithIds.put(R.id.etText, 17);
        sViewsWithIds.put(R.id.ivTextAdd, 18);
        sViewsWithIds.put(R.id.tvLayout, 19);
        sViewsWithIds.put(R.id.tvBorder, 20);
        sViewsWithIds.put(R.id.tvSticker, 21);
        sViewsWithIds.put(R.id.tvText, 22);
    }

    public ActivityPuzzleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 is the 22 mapped ids plus the root slot, and null stands for no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ActivityPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot through the id table rather than by position: etText, the
        // second argument, comes from bindings[17] because R.id.etText was put at 17. A view of
        // another class under one of these ids would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.EditText) bindings[17]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[8]
                , (com.stark.jigsaw.puzzle.PuzzleView) bindings[5]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (com.stark.imgedit.view.TextStickerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.stark.imgedit.view.StickerView) bindings[6]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every id is reported as handled and the value is discarded, since this binding stores no
     * variables.
     */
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
     * Starts with all 64 bits set. Because it is a field initializer, it runs right after the base
     * constructor returns and before invalidateAll, which then lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
