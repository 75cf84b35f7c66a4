/*
 * Holds final references to nine views: three ImageView controls, a LinearLayout, a SeekBar and
 * four TextView fields. ActivitySpeechRecBindingImpl finds them through its id table and passes
 * them to the constructor. No listener, text or progress is set here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpeechRecBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final LinearLayout llPlayer;

    @NonNull
    public final SeekBar sbPlay;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * The order is alphabetical by field name and unrelated to slot numbers, so ivPlay, second
     * here, is read from slot 6.
     */
    protected ActivitySpeechRecBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivPlay
        , ImageView ivRecord
        , LinearLayout llPlayer
        , SeekBar sbPlay
        , TextView tvContent
        , TextView tvPlayTime
        , TextView tvRecordTime
        , TextView tvTotalTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivRecord = ivRecord;
        this.llPlayer = llPlayer;
        this.sbPlay = sbPlay;
        this.tvContent = tvContent;
        this.tvPlayTime = tvPlayTime;
        this.tvRecordTime = tvRecordTime;
        this.tvTotalTime = tvTotalTime;
    }
}
