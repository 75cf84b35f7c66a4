/*
 * Keeps final references to three views of the home layout, a FrameLayout and two TextViews, which
 * the generated subclass passes in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvFile;

    @NonNull
    public final TextView tvHome;

    /**
     * Parameter order must match the positional arguments the subclass supplies.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , TextView tvFile
        , TextView tvHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvFile = tvFile;
        this.tvHome = tvHome;
    }
}
