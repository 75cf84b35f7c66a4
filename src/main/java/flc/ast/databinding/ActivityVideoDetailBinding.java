/*
 * Holds the six views of a video detail screen as public final fields: two ImageViews, a SeekBar,
 * two TextViews and a VideoView. A subclass looks each view up and passes it in, and the
 * constructor stores it once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlayStart;

    @NonNull
    public final ImageView ivVideoDetailBack;

    @NonNull
    public final SeekBar sbPlay;

    @NonNull
    public final TextView tvPlayLeft;

    @NonNull
    public final TextView tvPlayRight;

    @NonNull
    public final VideoView videoView;

    /**
     * Views arrive in this parameter order and are stored unchanged. The parent receives only the
     * binding component, the root and the local field count.
     */
    public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlayStart
        , ImageView ivVideoDetailBack
        , SeekBar sbPlay
        , TextView tvPlayLeft
        , TextView tvPlayRight
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayStart = ivPlayStart;
        this.ivVideoDetailBack = ivVideoDetailBack;
        this.sbPlay = sbPlay;
        this.tvPlayLeft = tvPlayLeft;
        this.tvPlayRight = tvPlayRight;
        this.videoView = videoView;
    }

}
