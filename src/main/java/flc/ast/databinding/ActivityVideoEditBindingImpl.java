/*
 * Binds a video editing screen layout, a root plus 53 identified views, to typed fields. The
 * public constructor has mapBindings fill a 54-slot array from the id-to-slot table. The private
 * constructor casts every slot to its widget type, including a clip track view and the image-edit
 * library's sticker and text-sticker views, and passes them to the parent in its parameter order.
 * After tagging the root it marks the binding dirty, and a binding pass then only clears that
 * flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mydxx.glgjx.mes.R;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the bindings[] indexes in the private constructor.
        // Inserting or removing an entry shifts every later slot, so both places and the 54 passed
        // to mapBindings must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivVideoEditBack, 2);
        sViewsWithIds.put(R.id.ivVideoEditSave, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        // ivStickerView (slot 5) and txtStickerView (slot 6) are cast to StickerView and
        // TextStickerView below. If the layout uses any other type at those ids, building the
        // binding throws ClassCastException.
        sViewsWithIds.put(R.id.ivStickerView, 5);
        sViewsWithIds.put(R.id.txtStickerView, 6);
        sViewsWithIds.put(R.id.tvPlayLeft, 7);
        sViewsWithIds.put(R.id.tvPlayRight, 8);
        sViewsWithIds.put(R.id.ivPlayStart, 9);
        sViewsWithIds.put(R.id.ivPlayFull, 10);
        sViewsWithIds.put(R.id.llVideoEditBottom, 11);
        sViewsWithIds.put(R.id.ivVideoCut, 12);
        sViewsWithIds.put(R.id.ivVideoFilter, 13);
        sViewsWithIds.put(R.id.ivVideoMusic, 14);
        sViewsWithIds.put(R.id.ivVideoSpeed, 15);
        sViewsWithIds.put(R.id.ivVideoSticker, 16);
        sViewsWithIds.put(R.id.ivVideoText, 17);
        sViewsWithIds.put(R.id.llVideoCut, 18);
        // bottomTrackView gets slot 19, which the private constructor reads first and casts to
        // ScrollClipVideoTrackView.
        sViewsWithIds.put(R.id.bottomTrackView, 19);
        sViewsWithIds.put(R.id.ivCutCancel, 20);
        sViewsWithIds.put(R.id.ivCutConfirm, 21);
        sViewsWithIds.put(R.id.llVideoFilter, 22);
        sViewsWithIds.put(R.id.rvVideoFilterList, 23);
        sViewsWithIds.put(R.id.ivFilterCancel, 24);
        sViewsWithIds.put(R.id.ivFilterConfirm, 25);
        sViewsWithIds.put(R.id.llVideoMusic, 26);
        sViewsWithIds.put(R.id.llMusicClose, 27);
        sViewsWithIds.put(R.id.ivMusicClose, 28);
        sViewsWithIds.put(R.id.rvVideoMusicList, 29);
        sViewsWithIds.put(R.id.ivMusicCancel, 30);
        sViewsWithIds.put(R.id.ivMusicConfirm, 31);
        sViewsWithIds.put(R.id.llVideoSpeed, 32);
        sViewsWithIds.put(R.id.sbSpeed, 33);
        sViewsWithIds.put(R.id.llSpeed1, 34);
        sViewsWithIds.put(R.id.tvSpeed1, 35);
        sViewsWithIds.put(R.id.llSpeed2, 36);
        sViewsWithIds.put(R.id.tvSpeed2, 37);
        sViewsWithIds.put(R.id.llSpeed3, 38);
        sViewsWithIds.put(R.id.tvSpeed3, 39);
        sViewsWithIds.put(R.id.llSpeed4, 40);
        sViewsWithIds.put(R.id.tvSpeed4, 41);
        sViewsWithIds.put(R.id.ivSpeedCancel, 42);
        sViewsWithIds.put(R.id.ivSpeedConfirm, 43);
        sViewsWithIds.put(R.id.llVideoSticker, 44);
        sViewsWithIds.put(R.id.rvVideoStickerList, 45);
        sViewsWithIds.put(R.id.ivStickerCancel, 46);
        sViewsWithIds.put(R.id.ivStickerConfirm, 47);
        sViewsWithIds.put(R.id.llVideoText, 48);
        // etTextContent takes slot 49 and is read back as bindings[49], the only slot cast to
        // StkEditText.
        sViewsWithIds.put(R.id.etTextContent, 49);
        sViewsWithIds.put(R.id.ivTextAdd, 50);
        sViewsWithIds.put(R.id.rvVideoTextColorList, 51);
        sViewsWithIds.put(R.id.ivTextCancel, 52);
        // The last id takes slot 53, so the array needs 54 entries: slots 1 to 53 plus slot 0 for
        // the root.
        sViewsWithIds.put(R.id.ivTextConfirm, 53);
    }

    public ActivityVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets indexes 0 to 53, just covering the highest slot, 53, that the casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private ActivityVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes jump because arguments follow the parent constructor's parameter order:
        // bindings[19], then [49], then [1]. Each cast must name the type the layout uses at that
        // slot.
        super(bindingComponent, root, 0
                , (com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView) bindings[19]
                , (stark.common.basic.view.StkEditText) bindings[49]
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[47]
                , (com.stark.imgedit.view.StickerView) bindings[5]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[27]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[34]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[36]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[38]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[40]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[18]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[11]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[22]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[26]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[32]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[44]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[48]
                , (stark.common.basic.view.container.StkRecycleView) bindings[23]
                , (stark.common.basic.view.container.StkRecycleView) bindings[29]
                , (stark.common.basic.view.container.StkRecycleView) bindings[45]
                , (stark.common.basic.view.container.StkRecycleView) bindings[51]
                , (android.widget.SeekBar) bindings[33]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[41]
                , (com.stark.imgedit.view.TextStickerView) bindings[6]
                , (android.widget.VideoView) bindings[4]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view. This
        // happens after every field has been assigned by the parent constructor.
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers a full rebind here, since no variables are stored and no field
            // changes are reported.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from field initialization (all bits set) and after invalidateAll, and zero
            // once executeBindings has run. The lock keeps this read consistent with writers on
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Writes no view values; it only clears the flags, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
