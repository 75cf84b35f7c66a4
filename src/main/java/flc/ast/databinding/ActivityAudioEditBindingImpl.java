/*
 * Finds the 38 views of one layout in a single pass over the view tree and exposes them through
 * the parent binding's typed fields. The layout declares no variables and observes no fields, so
 * binding work comes down to the dirty-flag bookkeeping in invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.view.StkAudioTrackView;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAudioEditBindingImpl extends ActivityAudioEditBinding  {

    /**
     * Each id maps to one slot of the lookup array, 1 through 38. Slot 0 is taken by the root,
     * which is why mapBindings asks for 39. Adding a view needs a new id entry, a new slot number
     * and a larger count.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivAudioEditBack, 1);
        viewIdMap.put(R.id.ivAudioEditSave, 2);
        viewIdMap.put(R.id.tvPlayTime, 3);
        viewIdMap.put(R.id.ivPlay, 4);
        viewIdMap.put(R.id.sbPlay, 5);
        viewIdMap.put(R.id.tvPlayLeftText, 6);
        viewIdMap.put(R.id.tvPlayRightText, 7);
        viewIdMap.put(R.id.llAudioEditBottom, 8);
        viewIdMap.put(R.id.llAudioSpeed, 9);
        viewIdMap.put(R.id.llAudioCut, 10);
        viewIdMap.put(R.id.llAudioMutate, 11);
        viewIdMap.put(R.id.llAudioSpeedFunc, 12);
        viewIdMap.put(R.id.tvToneValue, 13);
        viewIdMap.put(R.id.ivMinus2, 14);
        viewIdMap.put(R.id.sbTone, 15);
        viewIdMap.put(R.id.ivPlus2, 16);
        viewIdMap.put(R.id.tvSpeedValue, 17);
        viewIdMap.put(R.id.ivMinus1, 18);
        viewIdMap.put(R.id.sbSpeed, 19);
        viewIdMap.put(R.id.ivPlus1, 20);
        viewIdMap.put(R.id.ivSpeedCancel, 21);
        viewIdMap.put(R.id.ivSpeedConfirm, 22);
        viewIdMap.put(R.id.llAudioCutFunc, 23);
        viewIdMap.put(R.id.trackView, 24);
        viewIdMap.put(R.id.ivSReduce, 25);
        viewIdMap.put(R.id.tvSTime, 26);
        viewIdMap.put(R.id.ivSAdd, 27);
        viewIdMap.put(R.id.ivEReduce, 28);
        viewIdMap.put(R.id.tvETime, 29);
        viewIdMap.put(R.id.ivEAdd, 30);
        viewIdMap.put(R.id.ivCutCancel, 31);
        viewIdMap.put(R.id.ivCutConfirm, 32);
        viewIdMap.put(R.id.llAudioMutateFunc, 33);
        viewIdMap.put(R.id.ivMutatePlay, 34);
        viewIdMap.put(R.id.sbMutatePlay, 35);
        viewIdMap.put(R.id.rvAudioMutateList, 36);
        viewIdMap.put(R.id.ivMutateCancel, 37);
        viewIdMap.put(R.id.ivMutateConfirm, 38);
    }

    /**
     * mapBindings must finish before the private constructor runs, since its array supplies every
     * view argument.
     */
    public ActivityAudioEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, viewIdMap));
    }
    /**
     * Arguments are grouped by view type, not ordered by slot: the third is slot 31 (ivCutCancel)
     * and the fifth is slot 30 (ivEAdd). Each cast throws ClassCastException if the layout
     * declares a different class, for example if trackView at slot 24 is not a StkAudioTrackView,
     * so the layout and this binding must change together.
     */
    private ActivityAudioEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[30]
            , (ImageView) bindings[28]
            , (ImageView) bindings[18]
            , (ImageView) bindings[14]
            , (ImageView) bindings[37]
            , (ImageView) bindings[38]
            , (ImageView) bindings[34]
            , (ImageView) bindings[4]
            , (ImageView) bindings[20]
            , (ImageView) bindings[16]
            , (ImageView) bindings[27]
            , (ImageView) bindings[25]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (StkLinearLayout) bindings[10]
            , (StkLinearLayout) bindings[23]
            , (StkLinearLayout) bindings[8]
            , (StkLinearLayout) bindings[11]
            , (StkLinearLayout) bindings[33]
            , (StkLinearLayout) bindings[9]
            , (StkLinearLayout) bindings[12]
            , (StkRecycleView) bindings[36]
            , (SeekBar) bindings[35]
            , (SeekBar) bindings[5]
            , (SeekBar) bindings[19]
            , (SeekBar) bindings[15]
            , (StkAudioTrackView) bindings[24]
            , (StkTextView) bindings[29]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (StkTextView) bindings[26]
            , (StkTextView) bindings[17]
            , (StkTextView) bindings[13]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // The binding registers on the root and marks itself dirty only after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to the single bit this layout uses, then asks the data binding library to
     * schedule a rebind, which ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set. It reads under the same lock as the writers.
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

    /**
     * Zero local fields were registered with the parent, so there is never a field change to
     * handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a bound value, so the pass only clears the flags, and hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. The constructor's invalidateAll replaces that with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
