/*
 * Fills the typed view fields of ActivityPhotoRecBinding from one inflated layout and tracks
 * whether a rebind is pending. The public constructor has mapBindings collect views into an array
 * indexed by the slots in viewIdMap. The private constructor casts each slot into the superclass's
 * parameter order, and invalidateAll then marks the binding dirty and requests a rebind. No
 * variables or observed fields are bound, so executeBindings only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mydxx.glgjx.mes.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPhotoRecBindingImpl extends ActivityPhotoRecBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivPhotoRecBack, 1);
        viewIdMap.put(R.id.cameraView, 2);
        viewIdMap.put(R.id.imageViewTouch, 3);
        viewIdMap.put(R.id.cropImgView, 4);
        viewIdMap.put(R.id.llCamera, 5);
        viewIdMap.put(R.id.llFlash, 6);
        viewIdMap.put(R.id.ivFlash, 7);
        viewIdMap.put(R.id.tvFlash, 8);
        viewIdMap.put(R.id.ivTakePhoto, 9);
        viewIdMap.put(R.id.ivStartRec, 10);
    }
    /**
     * Starts at -1, with every bit set, and invalidateAll resets it to 0x1 before construction
     * ends; every access below locks on this.
     */
    public long dirtyFlags = -1;

    public ActivityPhotoRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten mapped slots plus root slot 0, so it must stay larger than the
        // highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private ActivityPhotoRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[2]
            , (com.stark.imgedit.view.CropImageView) bindings[4]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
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
