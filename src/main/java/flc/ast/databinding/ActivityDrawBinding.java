/*
 * Holds typed references to the drawing screen's views: a DrawingView canvas, a ColorView, two
 * seek bars, a RecyclerView, tool icons and containers. A protected constructor passes the root
 * and local field count to ViewDataBinding and stores each view in a final field.
 * ActivityDrawBindingImpl is the subclass that finds these views and calls this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vilyever.drawingview.DrawingView;
import flc.ast.view.ColorView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityDrawBinding extends ViewDataBinding {

    @NonNull
    public final ColorView colorView;

    @NonNull
    public final DrawingView drawingView;

    /**
     * Unlike the fields of this name in the audio extraction and document manager bindings,
     * event1Container is typed StkLinearLayout here, so code that expects StkEvent1Container
     * methods cannot use it.
     */
    @NonNull
    public final StkLinearLayout event1Container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDrawEraser;

    @NonNull
    public final ImageView ivDrawPaint;

    @NonNull
    public final ImageView ivDrawPolygon;

    @NonNull
    public final ImageView ivDrawRecover;

    @NonNull
    public final ImageView ivDrawRevocation;

    @NonNull
    public final ImageView ivDrawSave;

    @NonNull
    public final ImageView ivDrawSelectColor;

    @NonNull
    public final StkLinearLayout llDrawPolygon;

    /**
     * rvPolygon is a plain RecyclerView, not the StkRecycleView used by the manager screens.
     */
    @NonNull
    public final RecyclerView rvPolygon;

    @NonNull
    public final SeekBar sbEraser;

    @NonNull
    public final SeekBar sbPaint;

    /**
     * Seven parameters are ImageView and two are SeekBar. ActivityDrawBindingImpl passes
     * bindings[7] as sbEraser and bindings[6] as sbPaint, so the order matters, and a swap would
     * still compile.
     */
    protected ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColorView colorView
        , DrawingView drawingView
        , StkLinearLayout event1Container
        , ImageView ivBack
        , ImageView ivDrawEraser
        , ImageView ivDrawPaint
        , ImageView ivDrawPolygon
        , ImageView ivDrawRecover
        , ImageView ivDrawRevocation
        , ImageView ivDrawSave
        , ImageView ivDrawSelectColor
        , StkLinearLayout llDrawPolygon
        , RecyclerView rvPolygon
        , SeekBar sbEraser
        , SeekBar sbPaint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorView = colorView;
        this.drawingView = drawingView;
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivDrawEraser = ivDrawEraser;
        this.ivDrawPaint = ivDrawPaint;
        this.ivDrawPolygon = ivDrawPolygon;
        this.ivDrawRecover = ivDrawRecover;
        this.ivDrawRevocation = ivDrawRevocation;
        this.ivDrawSave = ivDrawSave;
        this.ivDrawSelectColor = ivDrawSelectColor;
        this.llDrawPolygon = llDrawPolygon;
        this.rvPolygon = rvPolygon;
        this.sbEraser = sbEraser;
        this.sbPaint = sbPaint;
    }
}
