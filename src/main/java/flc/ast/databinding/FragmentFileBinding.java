/*
 * Holds final references to nineteen views of one layout: two containers, six image views, a
 * LinearLayout, a ProgressBar, a StkRecycleView and eight text views. A concrete subclass locates
 * each view and passes all nineteen to the protected constructor, which stores each one once.
 * After that, callers read or change the views through these fields without any lookup by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentFileBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    /**
     * This is a plain FrameLayout rather than a Stk container, so only FrameLayout methods are
     * available on it.
     */
    @NonNull
    public final FrameLayout event5Container;

    @NonNull
    public final ImageView ivEditCancel;

    @NonNull
    public final ImageView ivEditDelete;

    @NonNull
    public final ImageView ivNoRecord;

    @NonNull
    public final ImageView ivReceive;

    @NonNull
    public final ImageView ivRecordEdit;

    @NonNull
    public final ImageView ivTransfer;

    @NonNull
    public final LinearLayout llEdit;

    /**
     * Typed as ProgressBar, so callers can set its progress directly without a cast.
     */
    @NonNull
    public final ProgressBar pbMemory;

    @NonNull
    public final StkRecycleView rvRecord;

    @NonNull
    public final TextView tvApplication;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvDocument;

    @NonNull
    public final TextView tvMemory;

    @NonNull
    public final TextView tvPicture;

    @NonNull
    public final TextView tvReceiveRecord;

    @NonNull
    public final TextView tvTransferRecord;

    @NonNull
    public final TextView tvVideo;

    /**
     * There are nineteen view parameters after the three ViewDataBinding arguments, ordered as the
     * fields are declared: the two containers, the six images, llEdit, pbMemory, rvRecord, and
     * then the eight text views alphabetically. A subclass that swaps two parameters of the same
     * type would compile but bind the wrong view, so the order must be kept exactly.
     */
    protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , FrameLayout event5Container
        , ImageView ivEditCancel
        , ImageView ivEditDelete
        , ImageView ivNoRecord
        , ImageView ivReceive
        , ImageView ivRecordEdit
        , ImageView ivTransfer
        , LinearLayout llEdit
        , ProgressBar pbMemory
        , StkRecycleView rvRecord
        , TextView tvApplication
        , TextView tvAudio
        , TextView tvDocument
        , TextView tvMemory
        , TextView tvPicture
        , TextView tvReceiveRecord
        , TextView tvTransferRecord
        , TextView tvVideo
    ) {
        // The base constructor gets the binding component, root and _localFieldCount before any
        // view field is assigned, as Java requires a super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivEditCancel = ivEditCancel;
        this.ivEditDelete = ivEditDelete;
        this.ivNoRecord = ivNoRecord;
        this.ivReceive = ivReceive;
        this.ivRecordEdit = ivRecordEdit;
        this.ivTransfer = ivTransfer;
        this.llEdit = llEdit;
        this.pbMemory = pbMemory;
        this.rvRecord = rvRecord;
        this.tvApplication = tvApplication;
        this.tvAudio = tvAudio;
        this.tvDocument = tvDocument;
        this.tvMemory = tvMemory;
        this.tvPicture = tvPicture;
        this.tvReceiveRecord = tvReceiveRecord;
        this.tvTransferRecord = tvTransferRecord;
        this.tvVideo = tvVideo;
    }
}
