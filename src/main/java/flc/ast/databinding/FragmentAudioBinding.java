/*
 * Data binding holder for a fragment layout that exposes its ImageView and StkRecycleView as final
 * fields marked non-null, so callers reach both views directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAudioBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final StkRecycleView rvAudio;

    protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNoData
        , StkRecycleView rvAudio
    ) {
        // ViewDataBinding receives the binding component, root view and local field count, and the
        // two views passed in are then kept unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.rvAudio = rvAudio;
    }
}
