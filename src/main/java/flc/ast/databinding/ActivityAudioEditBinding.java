/*
 * Holds typed references to the views of an audio editing screen: image buttons, linear
 * containers, a list, four seek bars, an audio track view and text labels. Each field is final and
 * is set once by the protected constructor from the views a subclass passes, after the root view
 * and local field count go to ViewDataBinding. This class adds no behaviour: it sets no listener,
 * range or text on any view, so all of that lies with the code that uses the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import flc.ast.view.StkAudioTrackView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAudioEditBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAudioEditBack;

    @NonNull
    public final ImageView ivAudioEditSave;

    @NonNull
    public final ImageView ivCutCancel;

    @NonNull
    public final ImageView ivCutConfirm;

    @NonNull
    public final ImageView ivEAdd;

    @NonNull
    public final ImageView ivEReduce;

    @NonNull
    public final ImageView ivMinus1;

    @NonNull
    public final ImageView ivMinus2;

    @NonNull
    public final ImageView ivMutateCancel;

    @NonNull
    public final ImageView ivMutateConfirm;

    @NonNull
    public final ImageView ivMutatePlay;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlus1;

    @NonNull
    public final ImageView ivPlus2;

    @NonNull
    public final ImageView ivSAdd;

    @NonNull
    public final ImageView ivSReduce;

    @NonNull
    public final ImageView ivSpeedCancel;

    @NonNull
    public final ImageView ivSpeedConfirm;

    @NonNull
    public final StkLinearLayout llAudioCut;

    @NonNull
    public final StkLinearLayout llAudioCutFunc;

    @NonNull
    public final StkLinearLayout llAudioEditBottom;

    @NonNull
    public final StkLinearLayout llAudioMutate;

    @NonNull
    public final StkLinearLayout llAudioMutateFunc;

    @NonNull
    public final StkLinearLayout llAudioSpeed;

    @NonNull
    public final StkLinearLayout llAudioSpeedFunc;

    @NonNull
    public final StkRecycleView rvAudioMutateList;

    @NonNull
    public final SeekBar sbMutatePlay;

    @NonNull
    public final SeekBar sbPlay;

    @NonNull
    public final SeekBar sbSpeed;

    @NonNull
    public final SeekBar sbTone;

    /**
     * trackView is the only field of the StkAudioTrackView type; every other display is a TextView
     * or an StkTextView.
     */
    @NonNull
    public final StkAudioTrackView trackView;

    /**
     * Four labels are StkTextView and three are plain TextView, so code that relies on StkTextView
     * methods can use only the four typed that way.
     */
    @NonNull
    public final StkTextView tvETime;

    @NonNull
    public final TextView tvPlayLeftText;

    @NonNull
    public final TextView tvPlayRightText;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final StkTextView tvSTime;

    @NonNull
    public final StkTextView tvSpeedValue;

    @NonNull
    public final StkTextView tvToneValue;

    /**
     * The constructor takes 38 views after the three base arguments, in the listed order. Eighteen
     * of them are ImageView, so a caller that swaps, say, ivCutCancel and ivCutConfirm still
     * compiles but binds the cancel field to the confirm view.
     */
    protected ActivityAudioEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAudioEditBack
        , ImageView ivAudioEditSave
        , ImageView ivCutCancel
        , ImageView ivCutConfirm
        , ImageView ivEAdd
        , ImageView ivEReduce
        , ImageView ivMinus1
        , ImageView ivMinus2
        , ImageView ivMutateCancel
        , ImageView ivMutateConfirm
        , ImageView ivMutatePlay
        , ImageView ivPlay
        , ImageView ivPlus1
        , ImageView ivPlus2
        , ImageView ivSAdd
        , ImageView ivSReduce
        , ImageView ivSpeedCancel
        , ImageView ivSpeedConfirm
        , StkLinearLayout llAudioCut
        , StkLinearLayout llAudioCutFunc
        , StkLinearLayout llAudioEditBottom
        , StkLinearLayout llAudioMutate
        , StkLinearLayout llAudioMutateFunc
        , StkLinearLayout llAudioSpeed
        , StkLinearLayout llAudioSpeedFunc
        , StkRecycleView rvAudioMutateList
        , SeekBar sbMutatePlay
        , SeekBar sbPlay
        , SeekBar sbSpeed
        , SeekBar sbTone
        , StkAudioTrackView trackView
        , StkTextView tvETime
        , TextView tvPlayLeftText
        , TextView tvPlayRightText
        , TextView tvPlayTime
        , StkTextView tvSTime
        , StkTextView tvSpeedValue
        , StkTextView tvToneValue
    ) {
        // The super call must come before any assignment, as Java requires; it receives the root
        // view and local field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioEditBack = ivAudioEditBack;
        this.ivAudioEditSave = ivAudioEditSave;
        this.ivCutCancel = ivCutCancel;
        this.ivCutConfirm = ivCutConfirm;
        this.ivEAdd = ivEAdd;
        this.ivEReduce = ivEReduce;
        this.ivMinus1 = ivMinus1;
        this.ivMinus2 = ivMinus2;
        this.ivMutateCancel = ivMutateCancel;
        this.ivMutateConfirm = ivMutateConfirm;
        this.ivMutatePlay = ivMutatePlay;
        this.ivPlay = ivPlay;
        this.ivPlus1 = ivPlus1;
        this.ivPlus2 = ivPlus2;
        this.ivSAdd = ivSAdd;
        this.ivSReduce = ivSReduce;
        this.ivSpeedCancel = ivSpeedCancel;
        this.ivSpeedConfirm = ivSpeedConfirm;
        this.llAudioCut = llAudioCut;
        this.llAudioCutFunc = llAudioCutFunc;
        this.llAudioEditBottom = llAudioEditBottom;
        this.llAudioMutate = llAudioMutate;
        this.llAudioMutateFunc = llAudioMutateFunc;
        this.llAudioSpeed = llAudioSpeed;
        this.llAudioSpeedFunc = llAudioSpeedFunc;
        this.rvAudioMutateList = rvAudioMutateList;
        this.sbMutatePlay = sbMutatePlay;
        this.sbPlay = sbPlay;
        this.sbSpeed = sbSpeed;
        this.sbTone = sbTone;
        this.trackView = trackView;
        this.tvETime = tvETime;
        this.tvPlayLeftText = tvPlayLeftText;
        this.tvPlayRightText = tvPlayRightText;
        this.tvPlayTime = tvPlayTime;
        this.tvSTime = tvSTime;
        this.tvSpeedValue = tvSpeedValue;
        // This assignment completes the set: once the constructor returns, every field holds the
        // view passed for it and, being final, never changes.
        this.tvToneValue = tvToneValue;
    }
}
