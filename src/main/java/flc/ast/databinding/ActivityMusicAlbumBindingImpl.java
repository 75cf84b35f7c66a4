/*
 * Builds the music-album binding. mapBindings walks the inflated root and places each view with an
 * id into the slot the static table gives it, yielding a twenty-slot array. The private
 * constructor casts each slot to its declared type and passes the views in the superclass's
 * parameter order. This layout has no variables or observed fields. Binding is therefore a single
 * dirty bit that invalidateAll sets and executeBindings clears, each under this object's lock,
 * with requestRebind scheduling the pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mydxx.glgjx.mes.R;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    /**
     * Ids are numbered 1 to 19 in layout order, from ivMusicAlbumBack through rvMusic; slot 0
     * belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicAlbumBack, 1);
        sViewsWithIds.put(R.id.ivMusicAlbumSave, 2);
        sViewsWithIds.put(R.id.glTextureView, 3);
        sViewsWithIds.put(R.id.llMenu, 4);
        sViewsWithIds.put(R.id.llFilter, 5);
        sViewsWithIds.put(R.id.llAnimation, 6);
        sViewsWithIds.put(R.id.llMusic, 7);
        sViewsWithIds.put(R.id.llFilterPanel, 8);
        sViewsWithIds.put(R.id.ivFilterCancel, 9);
        sViewsWithIds.put(R.id.ivFilterConfirm, 10);
        sViewsWithIds.put(R.id.rvFilter, 11);
        sViewsWithIds.put(R.id.llAnimationPanel, 12);
        sViewsWithIds.put(R.id.ivAnimationCancel, 13);
        sViewsWithIds.put(R.id.ivAnimationConfirm, 14);
        sViewsWithIds.put(R.id.rvTransfer, 15);
        sViewsWithIds.put(R.id.llMusicPanel, 16);
        sViewsWithIds.put(R.id.ivMusicCancel, 17);
        sViewsWithIds.put(R.id.ivMusicConfirm, 18);
        sViewsWithIds.put(R.id.rvMusic, 19);
    }

    public ActivityMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus nineteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. ivAnimationCancel is the second argument
        // but comes from slot 13. The three RecyclerViews are taken from slots 11, 19 and 15 for
        // rvFilter, rvMusic and rvTransfer. Changing one index without the table can give a view
        // to the wrong field or fail the cast.
        super(bindingComponent, root, 0
                , (com.stark.photomovie.render.GLTextureView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup, then requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a bind pass; with bit 0 set, that pass reaches executeBindings.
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
        // No variables are declared for this layout, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind, because no expressions feed any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All-ones until the constructor's invalidateAll sets it to 0x1; cleared to 0 after each
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
