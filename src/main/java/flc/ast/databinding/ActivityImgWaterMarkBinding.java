/*
 * Holds final references to the nine views of the watermark-editing layout. These are an EditText,
 * a FrameLayout, an ImageView, a TextView, two RecyclerViews, two SeekBars and a
 * StkWatermarkImgView. The generated subclass resolves them and passes them to the protected
 * constructor once. ivImgWaterMarkSave is declared as a TextView, so code using it gets TextView
 * methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.customview.img.StkWatermarkImgView;

public abstract class ActivityImgWaterMarkBinding extends ViewDataBinding {

    @NonNull
    public final EditText etWatermark;

    @NonNull
    public final FrameLayout event1Container;

    @NonNull
    public final ImageView ivImgWaterMarkBack;

    @NonNull
    public final TextView ivImgWaterMarkSave;

    @NonNull
    public final RecyclerView rvAngle;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final SeekBar sbAlpha;

    @NonNull
    public final SeekBar sbSize;

    @NonNull
    public final StkWatermarkImgView watermarkImgView;

    /**
     * The parameters must keep this order, because the subclass passes the views positionally. The
     * two RecyclerViews and the two SeekBars are each same-typed pairs that a swap would not catch
     * at compile time.
     */
    protected ActivityImgWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etWatermark
        , FrameLayout event1Container
        , ImageView ivImgWaterMarkBack
        , TextView ivImgWaterMarkSave
        , RecyclerView rvAngle
        , RecyclerView rvColor
        , SeekBar sbAlpha
        , SeekBar sbSize
        , StkWatermarkImgView watermarkImgView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWatermark = etWatermark;
        this.event1Container = event1Container;
        this.ivImgWaterMarkBack = ivImgWaterMarkBack;
        this.ivImgWaterMarkSave = ivImgWaterMarkSave;
        this.rvAngle = rvAngle;
        this.rvColor = rvColor;
        this.sbAlpha = sbAlpha;
        this.sbSize = sbSize;
        this.watermarkImgView = watermarkImgView;
    }
}
