/*
 * Resolves twelve views of one layout, including a VideoView and a StkEvent1Container, once at
 * construction and stores them through the parent constructor. With no variables or observed
 * fields, rebinding only resets the dirty flags guarded by the lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAudioExtractionBindingImpl extends ActivityAudioExtractionBinding  {

    /**
     * Twelve ids take slots 1 to 12 and the root takes slot 0, giving the 13 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.event1Container, 1);
        viewIdMap.put(R.id.ivAudioExtractionBack, 2);
        viewIdMap.put(R.id.ivAudioExtractionSave, 3);
        viewIdMap.put(R.id.videoView, 4);
        viewIdMap.put(R.id.tvPlayLeft, 5);
        viewIdMap.put(R.id.tvPlayRight, 6);
        viewIdMap.put(R.id.ivPlayStart, 7);
        viewIdMap.put(R.id.ivPlayFull, 8);
        viewIdMap.put(R.id.ivPlay, 9);
        viewIdMap.put(R.id.sbPlay, 10);
        viewIdMap.put(R.id.tvPlayLeftText, 11);
        viewIdMap.put(R.id.tvPlayRightText, 12);
    }

    public ActivityAudioExtractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    /**
     * Slots are passed in the parent's parameter order: event1Container (slot 1) comes first and
     * videoView (slot 4) comes last. A view of another class at any id makes its cast throw.
     */
    private ActivityAudioExtractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (SeekBar) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (VideoView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // Fields are set before setRootTag and invalidateAll, so the first rebind sees complete
        // references.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, the pass just resets the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll leaves 0x1. Each access holds the
     * lock on this.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
