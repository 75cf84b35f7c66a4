/*
 * Holds final references to the views of a layout built around a PuzzleView, with StickerView and
 * TextStickerView overlays, four RecyclerView lists, an EditText, and several FrameLayout panels
 * with TextView labels. The class keeps no state beyond these 22 fields and the base
 * ViewDataBinding. ActivityPuzzleBindingImpl finds each view through its id table and passes all
 * of them to the constructor below.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.jigsaw.puzzle.PuzzleView;

public abstract class ActivityPuzzleBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout clTitle;

    @NonNull
    public final EditText etText;

    @NonNull
    public final FrameLayout flPuzzle;

    @NonNull
    public final ImageView ivPuzzleBack;

    /**
     * Typed as TextView despite the iv prefix, as is ivTextAdd below, so ImageView-specific calls
     * are not available on either field.
     */
    @NonNull
    public final TextView ivPuzzleSave;

    @NonNull
    public final TextView ivTextAdd;

    @NonNull
    public final FrameLayout layoutBorder;

    @NonNull
    public final FrameLayout layoutLayout;

    /**
     * The only PuzzleView in the layout, from the jigsaw library. The other layout-prefixed fields
     * are FrameLayout or LinearLayout panels, or a TextStickerView.
     */
    @NonNull
    public final PuzzleView layoutPuzzle;

    @NonNull
    public final FrameLayout layoutSticker;

    @NonNull
    public final FrameLayout layoutText;

    @NonNull
    public final LinearLayout layoutTextEdit;

    @NonNull
    public final TextStickerView layoutTextSticker;

    /**
     * Plain androidx RecyclerView fields, not the StkRecycleView used by other bindings in this
     * package. No adapter or layout manager is set on them here.
     */
    @NonNull
    public final RecyclerView rvBorder;

    @NonNull
    public final RecyclerView rvLayout;

    @NonNull
    public final RecyclerView rvSticker;

    @NonNull
    public final RecyclerView rvTextColor;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final TextView tvBorder;

    @NonNull
    public final TextView tvLayout;

    @NonNull
    public final TextView tvSticker;

    @NonNull
    public final TextView tvText;

    /**
     * Parameters run in alphabetical field order, which differs from the slot order the subclass
     * uses. Each argument must therefore be matched to its slot by name, not by position in the id
     * table.
     */
    protected ActivityPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout clTitle
        , EditText etText
        , FrameLayout flPuzzle
        , ImageView ivPuzzleBack
        , TextView ivPuzzleSave
        , TextView ivTextAdd
        , FrameLayout layoutBorder
        , FrameLayout layoutLayout
        , PuzzleView layoutPuzzle
        , FrameLayout layoutSticker
        , FrameLayout layoutText
        , LinearLayout layoutTextEdit
        , TextStickerView layoutTextSticker
        , RecyclerView rvBorder
        , RecyclerView rvLayout
        , RecyclerView rvSticker
        , RecyclerView rvTextColor
        , StickerView stickerView
        , TextView tvBorder
        , TextView tvLayout
        , TextView tvSticker
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.etText = etText;
        this.flPuzzle = flPuzzle;
        this.ivPuzzleBack = ivPuzzleBack;
        this.ivPuzzleSave = ivPuzzleSave;
        this.ivTextAdd = ivTextAdd;
        this.layoutBorder = layoutBorder;
        this.layoutLayout = layoutLayout;
        this.layoutPuzzle = layoutPuzzle;
        this.layoutSticker = layoutSticker;
        this.layoutText = layoutText;
        this.layoutTextEdit = layoutTextEdit;
        this.layoutTextSticker = layoutTextSticker;
        this.rvBorder = rvBorder;
        this.rvLayout = rvLayout;
        this.rvSticker = rvSticker;
        this.rvTextColor = rvTextColor;
        this.stickerView = stickerView;
        this.tvBorder = tvBorder;
        this.tvLayout = tvLayout;
        this.tvSticker = tvSticker;
        this.tvText = tvText;
    }
}
