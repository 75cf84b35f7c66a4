/*
 * Holds final references to the nineteen views of the music-album layout, so screen code can reach
 * them without lookups. They are one GLTextureView, eight ImageViews, seven LinearLayouts and
 * three RecyclerViews. The generated subclass resolves every view from the inflated tree and
 * stores it through the protected constructor. Many fields share a type, so the field a view lands
 * in depends entirely on argument position. After construction the references are fixed and stay
 * tied to that one view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.photomovie.render.GLTextureView;

public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {

    @NonNull
    public final GLTextureView glTextureView;

    @NonNull
    public final ImageView ivAnimationCancel;

    @NonNull
    public final ImageView ivAnimationConfirm;

    @NonNull
    public final ImageView ivFilterCancel;

    @NonNull
    public final ImageView ivFilterConfirm;

    @NonNull
    public final ImageView ivMusicAlbumBack;

    @NonNull
    public final ImageView ivMusicAlbumSave;

    @NonNull
    public final ImageView ivMusicCancel;

    @NonNull
    public final ImageView ivMusicConfirm;

    @NonNull
    public final LinearLayout llAnimation;

    @NonNull
    public final LinearLayout llAnimationPanel;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llFilterPanel;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llMusic;

    @NonNull
    public final LinearLayout llMusicPanel;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final RecyclerView rvMusic;

    @NonNull
    public final RecyclerView rvTransfer;

    /**
     * The nineteen parameters are matched by position to the subclass's arguments, not by name.
     * Eight ImageViews, seven LinearLayouts and three RecyclerViews mean most reorderings would
     * compile and bind views to the wrong fields, so any change here must be made in step with the
     * subclass.
     */
    protected ActivityMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GLTextureView glTextureView
        , ImageView ivAnimationCancel
        , ImageView ivAnimationConfirm
        , ImageView ivFilterCancel
        , ImageView ivFilterConfirm
        , ImageView ivMusicAlbumBack
        , ImageView ivMusicAlbumSave
        , ImageView ivMusicCancel
        , ImageView ivMusicConfirm
        , LinearLayout llAnimation
        , LinearLayout llAnimationPanel
        , LinearLayout llFilter
        , LinearLayout llFilterPanel
        , LinearLayout llMenu
        , LinearLayout llMusic
        , LinearLayout llMusicPanel
        , RecyclerView rvFilter
        , RecyclerView rvMusic
        , RecyclerView rvTransfer
    ) {
        // The superclass receives the binding component, root and local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.glTextureView = glTextureView;
        this.ivAnimationCancel = ivAnimationCancel;
        this.ivAnimationConfirm = ivAnimationConfirm;
        this.ivFilterCancel = ivFilterCancel;
        this.ivFilterConfirm = ivFilterConfirm;
        this.ivMusicAlbumBack = ivMusicAlbumBack;
        this.ivMusicAlbumSave = ivMusicAlbumSave;
        this.ivMusicCancel = ivMusicCancel;
        this.ivMusicConfirm = ivMusicConfirm;
        this.llAnimation = llAnimation;
        this.llAnimationPanel = llAnimationPanel;
        this.llFilter = llFilter;
        this.llFilterPanel = llFilterPanel;
        this.llMenu = llMenu;
        this.llMusic = llMusic;
        this.llMusicPanel = llMusicPanel;
        this.rvFilter = rvFilter;
        this.rvMusic = rvMusic;
        this.rvTransfer = rvTransfer;
    }
}
