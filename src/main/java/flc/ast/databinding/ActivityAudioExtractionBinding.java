/*
 * Holds typed references to the views of an audio extraction screen, among them a VideoView, one
 * seek bar, play controls and time labels. A protected constructor takes the views in a fixed
 * order, hands the root and local field count to ViewDataBinding, and stores each view in a final,
 * non-null field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityAudioExtractionBinding extends ViewDataBinding {

    /**
     * Here event1Container is typed StkEvent1Container, unlike the field of the same name in
     * ActivityDrawBinding, which is an StkLinearLayout.
     */
    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivAudioExtractionBack;

    @NonNull
    public final ImageView ivAudioExtractionSave;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayFull;

    @NonNull
    public final ImageView ivPlayStart;

    @NonNull
    public final SeekBar sbPlay;

    @NonNull
    public final TextView tvPlayLeft;

    @NonNull
    public final TextView tvPlayLeftText;

    @NonNull
    public final TextView tvPlayRight;

    @NonNull
    public final TextView tvPlayRightText;

    /**
     * The VideoView is only stored; this class sets no source or listener on it.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * The parameters include five ImageViews and four TextViews, so swapping two of the same type
     * compiles but crosses the fields.
     */
    protected ActivityAudioExtractionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , ImageView ivAudioExtractionBack
        , ImageView ivAudioExtractionSave
        , ImageView ivPlay
        , ImageView ivPlayFull
        , ImageView ivPlayStart
        , SeekBar sbPlay
        , TextView tvPlayLeft
        , TextView tvPlayLeftText
        , TextView tvPlayRight
        , TextView tvPlayRightText
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivAudioExtractionBack = ivAudioExtractionBack;
        this.ivAudioExtractionSave = ivAudioExtractionSave;
        this.ivPlay = ivPlay;
        this.ivPlayFull = ivPlayFull;
        this.ivPlayStart = ivPlayStart;
        this.sbPlay = sbPlay;
        this.tvPlayLeft = tvPlayLeft;
        this.tvPlayLeftText = tvPlayLeftText;
        this.tvPlayRight = tvPlayRight;
        this.tvPlayRightText = tvPlayRightText;
        this.videoView = videoView;
    }
}
