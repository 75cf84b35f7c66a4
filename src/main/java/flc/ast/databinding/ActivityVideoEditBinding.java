/*
 * Holds final references to every view of a video editing layout so screen code can reach them
 * without lookups. The fields include a VideoView, a ScrollClipVideoTrackView, a StickerView, a
 * TextStickerView and an StkEditText. They also include many ImageView controls, StkLinearLayout
 * containers, four StkRecycleView lists, a SeekBar and TextView labels. The abstract class stores
 * whatever its constructor is handed; a concrete subclass finds the views in the inflated tree and
 * supplies them in declaration order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Every field is public and final, so each reference is fixed for the lifetime of the binding.
 * Callers change view state through the referenced objects, not by reassigning fields.
 */
public abstract class ActivityVideoEditBinding extends ViewDataBinding {

    /**
     * A track view class from the bottom-track library, separate from the platform SeekBar
     * declared further down.
     */
    @NonNull
    public final ScrollClipVideoTrackView bottomTrackView;

    @NonNull
    public final StkEditText etTextContent;

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivCutCancel;

    @NonNull
    public final ImageView ivCutConfirm;

    @NonNull
    public final ImageView ivFilterCancel;

    @NonNull
    public final ImageView ivFilterConfirm;

    @NonNull
    public final ImageView ivMusicCancel;

    @NonNull
    public final ImageView ivMusicClose;

    @NonNull
    public final ImageView ivMusicConfirm;

    @NonNull
    public final ImageView ivPlayFull;

    @NonNull
    public final ImageView ivPlayStart;

    @NonNull
    public final ImageView ivSpeedCancel;

    @NonNull
    public final ImageView ivSpeedConfirm;

    @NonNull
    public final ImageView ivStickerCancel;

    @NonNull
    public final ImageView ivStickerConfirm;

    /**
     * Despite the iv prefix, this field is a StickerView rather than an ImageView, so ImageView
     * calls written against the name would not compile.
     */
    @NonNull
    public final StickerView ivStickerView;

    @NonNull
    public final ImageView ivTextAdd;

    @NonNull
    public final ImageView ivTextCancel;

    @NonNull
    public final ImageView ivTextConfirm;

    @NonNull
    public final ImageView ivVideoCut;

    @NonNull
    public final ImageView ivVideoEditBack;

    @NonNull
    public final ImageView ivVideoEditSave;

    @NonNull
    public final ImageView ivVideoFilter;

    @NonNull
    public final ImageView ivVideoMusic;

    @NonNull
    public final ImageView ivVideoSpeed;

    @NonNull
    public final ImageView ivVideoSticker;

    @NonNull
    public final ImageView ivVideoText;

    @NonNull
    public final StkLinearLayout llMusicClose;

    @NonNull
    public final StkLinearLayout llSpeed1;

    @NonNull
    public final StkLinearLayout llSpeed2;

    @NonNull
    public final StkLinearLayout llSpeed3;

    @NonNull
    public final StkLinearLayout llSpeed4;

    @NonNull
    public final StkLinearLayout llVideoCut;

    @NonNull
    public final StkLinearLayout llVideoEditBottom;

    @NonNull
    public final StkLinearLayout llVideoFilter;

    @NonNull
    public final StkLinearLayout llVideoMusic;

    @NonNull
    public final StkLinearLayout llVideoSpeed;

    @NonNull
    public final StkLinearLayout llVideoSticker;

    @NonNull
    public final StkLinearLayout llVideoText;

    /**
     * Four StkRecycleView lists follow; this class attaches no adapter to any of them.
     */
    @NonNull
    public final StkRecycleView rvVideoFilterList;

    @NonNull
    public final StkRecycleView rvVideoMusicList;

    @NonNull
    public final StkRecycleView rvVideoStickerList;

    @NonNull
    public final StkRecycleView rvVideoTextColorList;

    /**
     * The only SeekBar among these fields; its range and listener are not configured here.
     */
    @NonNull
    public final SeekBar sbSpeed;

    @NonNull
    public final TextView tvPlayLeft;

    @NonNull
    public final TextView tvPlayRight;

    @NonNull
    public final TextView tvSpeed1;

    @NonNull
    public final TextView tvSpeed2;

    @NonNull
    public final TextView tvSpeed3;

    @NonNull
    public final TextView tvSpeed4;

    @NonNull
    public final TextStickerView txtStickerView;

    /**
     * A platform VideoView. This binding neither sets a source nor starts playback, leaving both
     * to the owning screen.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * Takes 53 view arguments after the three base values, in exactly the field declaration order.
     * Swapping two of the same type, such as two ImageView arguments, would compile yet wire the
     * wrong widget to a field.
     */
    protected ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollClipVideoTrackView bottomTrackView
        , StkEditText etTextContent
        , StkEvent1Container event1Container
        , ImageView ivCutCancel
        , ImageView ivCutConfirm
        , ImageView ivFilterCancel
        , ImageView ivFilterConfirm
        , ImageView ivMusicCancel
        , ImageView ivMusicClose
        , ImageView ivMusicConfirm
        , ImageView ivPlayFull
        , ImageView ivPlayStart
        , ImageView ivSpeedCancel
        , ImageView ivSpeedConfirm
        , ImageView ivStickerCancel
        , ImageView ivStickerConfirm
        , StickerView ivStickerView
        , ImageView ivTextAdd
        , ImageView ivTextCancel
        , ImageView ivTextConfirm
        , ImageView ivVideoCut
        , ImageView ivVideoEditBack
        , ImageView ivVideoEditSave
        , ImageView ivVideoFilter
        , ImageView ivVideoMusic
        , ImageView ivVideoSpeed
        , ImageView ivVideoSticker
        , ImageView ivVideoText
        , StkLinearLayout llMusicClose
        , StkLinearLayout llSpeed1
        , StkLinearLayout llSpeed2
        , StkLinearLayout llSpeed3
        , StkLinearLayout llSpeed4
        , StkLinearLayout llVideoCut
        , StkLinearLayout llVideoEditBottom
        , StkLinearLayout llVideoFilter
        , StkLinearLayout llVideoMusic
        , StkLinearLayout llVideoSpeed
        , StkLinearLayout llVideoSticker
        , StkLinearLayout llVideoText
        , StkRecycleView rvVideoFilterList
        , StkRecycleView rvVideoMusicList
        , StkRecycleView rvVideoStickerList
        , StkRecycleView rvVideoTextColorList
        , SeekBar sbSpeed
        , TextView tvPlayLeft
        , TextView tvPlayRight
        , TextView tvSpeed1
        , TextView tvSpeed2
        , TextView tvSpeed3
        , TextView tvSpeed4
        , TextStickerView txtStickerView
        , VideoView videoView
    ) {
        // Java requires the base constructor to run first. The final fields below are still
        // unassigned while it runs, so anything the base constructor does happens before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference only. The @NonNull markers are annotations for
        // callers and tooling, and nothing here checks them, so a null would only show up when a
        // field is first used.
        this.bottomTrackView = bottomTrackView;
        this.etTextContent = etTextContent;
        this.event1Container = event1Container;
        this.ivCutCancel = ivCutCancel;
        this.ivCutConfirm = ivCutConfirm;
        this.ivFilterCancel = ivFilterCancel;
        this.ivFilterConfirm = ivFilterConfirm;
        this.ivMusicCancel = ivMusicCancel;
        this.ivMusicClose = ivMusicClose;
        this.ivMusicConfirm = ivMusicConfirm;
        this.ivPlayFull = ivPlayFull;
        this.ivPlayStart = ivPlayStart;
        this.ivSpeedCancel = ivSpeedCancel;
        this.ivSpeedConfirm = ivSpeedConfirm;
        this.ivStickerCancel = ivStickerCancel;
        this.ivStickerConfirm = ivStickerConfirm;
        this.ivStickerView = ivStickerView;
        this.ivTextAdd = ivTextAdd;
        this.ivTextCancel = ivTextCancel;
        this.ivTextConfirm = ivTextConfirm;
        this.ivVideoCut = ivVideoCut;
        this.ivVideoEditBack = ivVideoEditBack;
        this.ivVideoEditSave = ivVideoEditSave;
        this.ivVideoFilter = ivVideoFilter;
        this.ivVideoMusic = ivVideoMusic;
        this.ivVideoSpeed = ivVideoSpeed;
        this.ivVideoSticker = ivVideoSticker;
        this.ivVideoText = ivVideoText;
        this.llMusicClose = llMusicClose;
        this.llSpeed1 = llSpeed1;
        this.llSpeed2 = llSpeed2;
        this.llSpeed3 = llSpeed3;
        this.llSpeed4 = llSpeed4;
        this.llVideoCut = llVideoCut;
        this.llVideoEditBottom = llVideoEditBottom;
        this.llVideoFilter = llVideoFilter;
        this.llVideoMusic = llVideoMusic;
        this.llVideoSpeed = llVideoSpeed;
        this.llVideoSticker = llVideoSticker;
        this.llVideoText = llVideoText;
        this.rvVideoFilterList = rvVideoFilterList;
        this.rvVideoMusicList = rvVideoMusicList;
        this.rvVideoStickerList = rvVideoStickerList;
        this.rvVideoTextColorList = rvVideoTextColorList;
        this.sbSpeed = sbSpeed;
        this.tvPlayLeft = tvPlayLeft;
        this.tvPlayRight = tvPlayRight;
        this.tvSpeed1 = tvSpeed1;
        this.tvSpeed2 = tvSpeed2;
        this.tvSpeed3 = tvSpeed3;
        this.tvSpeed4 = tvSpeed4;
        // Both sticker views are kept: ivStickerView holds a StickerView and txtStickerView a
        // TextStickerView, two separate classes from the same image-edit package.
        this.txtStickerView = txtStickerView;
        this.videoView = videoView;
    }
}
