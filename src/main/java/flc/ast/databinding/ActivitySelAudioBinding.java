/*
 * Holds final references to five views: an ImageView, an StkLinearLayout, an StkRecycleView and
 * two TextView fields. ActivitySelAudioBindingImpl supplies them from its id table; this class
 * only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAudioBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFolderBack;

    @NonNull
    public final StkLinearLayout llEmpty;

    @NonNull
    public final StkRecycleView rvAudio;

    @NonNull
    public final TextView tvSelAudioComp;

    @NonNull
    public final TextView tvSelSongTip;

    /**
     * Arguments follow field order, not the slot order of the id table.
     */
    protected ActivitySelAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFolderBack
        , StkLinearLayout llEmpty
        , StkRecycleView rvAudio
        , TextView tvSelAudioComp
        , TextView tvSelSongTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFolderBack = ivFolderBack;
        this.llEmpty = llEmpty;
        this.rvAudio = rvAudio;
        this.tvSelAudioComp = tvSelAudioComp;
        this.tvSelSongTip = tvSelSongTip;
    }
}
