/*
 * Holds final references to six views: an StkEvent1Container, a FrameLayout, an StkLinearLayout,
 * an StkRecycleView and two TextView fields. The abstract class only stores what a concrete
 * subclass passes to its constructor. Whatever the FrameLayout hosts and whatever the list shows
 * are set up outside this class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTransferFileBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final FrameLayout flFragment;

    @NonNull
    public final StkLinearLayout llSend;

    @NonNull
    public final StkRecycleView rvTransferFileTab;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTransferFileBack;

    /**
     * Takes six view arguments in field declaration order and stores them without null checks.
     */
    protected ActivityTransferFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , FrameLayout flFragment
        , StkLinearLayout llSend
        , StkRecycleView rvTransferFileTab
        , TextView tvSend
        , TextView tvTransferFileBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.flFragment = flFragment;
        this.llSend = llSend;
        this.rvTransferFileTab = rvTransferFileTab;
        this.tvSend = tvSend;
        this.tvTransferFileBack = tvTransferFileBack;
    }
}
