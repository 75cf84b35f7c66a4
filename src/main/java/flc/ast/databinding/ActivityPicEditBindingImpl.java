/*
 * Fills ActivityPicEditBinding's 54 view fields from one inflated layout and keeps a dirty flag
 * for the rebind cycle. The public constructor has mapBindings collect views into an array by the
 * slots in viewIdMap. The private constructor casts each slot into the superclass's parameter
 * order, and invalidateAll marks the binding dirty and requests a rebind. No variables or observed
 * fields exist, so setVariable, onFieldChange and executeBindings change no views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPicEditBindingImpl extends ActivityPicEditBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivPicEditBack, 1);
        viewIdMap.put(R.id.ivPicEditSave, 2);
        // rlPicEditSave feeds the picEditSaveLayout field, typed StkRelativeLayout.
        viewIdMap.put(R.id.rlPicEditSave, 3);
        viewIdMap.put(R.id.imageViewTouch, 4);
        // Despite the iv prefix, slot 5 is cast to StickerView and slot 6 to TextStickerView.
        viewIdMap.put(R.id.ivStickerView, 5);
        viewIdMap.put(R.id.txtStickerView, 6);
        viewIdMap.put(R.id.cropImgView, 7);
        // Slot 8 is cast to DrawingView and stored as drawingView.
        viewIdMap.put(R.id.myDrawingView, 8);
        viewIdMap.put(R.id.llPicEditBottom, 9);
        viewIdMap.put(R.id.ivPicCut, 10);
        viewIdMap.put(R.id.ivPicFilter, 11);
        viewIdMap.put(R.id.ivPicDraw, 12);
        viewIdMap.put(R.id.ivPicText, 13);
        viewIdMap.put(R.id.ivPicAdjust, 14);
        viewIdMap.put(R.id.llPicCut, 15);
        viewIdMap.put(R.id.rvPicCutList, 16);
        viewIdMap.put(R.id.ivCutCancel, 17);
        viewIdMap.put(R.id.ivCutConfirm, 18);
        viewIdMap.put(R.id.llPicFilter, 19);
        viewIdMap.put(R.id.rvPicFilterList, 20);
        viewIdMap.put(R.id.ivFilterCancel, 21);
        viewIdMap.put(R.id.ivFilterConfirm, 22);
        viewIdMap.put(R.id.llPicDraw, 23);
        viewIdMap.put(R.id.rvPicDrawColorList, 24);
        viewIdMap.put(R.id.ivDrawBrush, 25);
        viewIdMap.put(R.id.sbBrush, 26);
        viewIdMap.put(R.id.sbEraser, 27);
        viewIdMap.put(R.id.ivDrawEraser, 28);
        viewIdMap.put(R.id.ivDrawCancel, 29);
        viewIdMap.put(R.id.ivDrawConfirm, 30);
        viewIdMap.put(R.id.llPicText, 31);
        // Slot 32 is the only StkEditText and is passed second, into textContentEdit.
        viewIdMap.put(R.id.etTextContent, 32);
        viewIdMap.put(R.id.ivTextAdd, 33);
        viewIdMap.put(R.id.rvPicTextColorList, 34);
        viewIdMap.put(R.id.ivTextCancel, 35);
        viewIdMap.put(R.id.ivTextConfirm, 36);
        viewIdMap.put(R.id.llPicAdjust, 37);
        // The tv ids at slots 38, 40 and 42 become brightnessText, contrastText and
        // saturationText; their ...Num counterparts are slots 46, 49 and 52.
        viewIdMap.put(R.id.tvBrightness, 38);
        viewIdMap.put(R.id.ivBrightnessSel, 39);
        viewIdMap.put(R.id.tvContrast, 40);
        viewIdMap.put(R.id.ivContrastSel, 41);
        viewIdMap.put(R.id.tvSaturation, 42);
        viewIdMap.put(R.id.ivSaturationSel, 43);
        // Each ll entry becomes a StkLinearLayout field; the three adjust panels sit at slots 44,
        // 47 and 50, each followed by its seek bar and number label.
        viewIdMap.put(R.id.llBrightness, 44);
        viewIdMap.put(R.id.sbBrightness, 45);
        viewIdMap.put(R.id.tvBrightnessNum, 46);
        viewIdMap.put(R.id.llContrast, 47);
        viewIdMap.put(R.id.sbContrast, 48);
        viewIdMap.put(R.id.tvContrastNum, 49);
        viewIdMap.put(R.id.llSaturation, 50);
        viewIdMap.put(R.id.sbSaturation, 51);
        viewIdMap.put(R.id.tvSaturationNum, 52);
        viewIdMap.put(R.id.ivAdjustCancel, 53);
        viewIdMap.put(R.id.ivAdjustConfirm, 54);
    }
    public long dirtyFlags = -1;

    public ActivityPicEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 55 is the 54 mapped slots plus root slot 0; a new slot 55 would need a count
        // of 56.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, null, viewIdMap));
    }
    private ActivityPicEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order: the first three are
        // slots 7, 32 and 4, and slots 1 and 2 appear nineteenth and twentieth. Every slot from 1
        // to 54 is passed exactly once, and each cast must match the view's real type or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.CropImageView) bindings[7]
            , (stark.common.basic.view.StkEditText) bindings[32]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[43]
            , (com.stark.imgedit.view.StickerView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[44]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[47]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[37]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[15]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[23]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[19]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[31]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[50]
            , (com.vilyever.drawingview.DrawingView) bindings[8]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[16]
            , (stark.common.basic.view.container.StkRecycleView) bindings[24]
            , (stark.common.basic.view.container.StkRecycleView) bindings[20]
            , (stark.common.basic.view.container.StkRecycleView) bindings[34]
            , (android.widget.SeekBar) bindings[45]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[48]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (com.stark.imgedit.view.TextStickerView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared and stores this binding on the root, so
        // DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // This is the last step, so the dirty flag is set only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind pending; 0x1 is the only flag bit this class uses.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
