/*
 * Holds final references to a StkRecycleView and an ImageView of one layout. The protected
 * constructor receives both from a concrete subclass, stores each once and forwards the binding
 * component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentContactsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final StkRecycleView rvContacts;

    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNoData
        , StkRecycleView rvContacts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.rvContacts = rvContacts;
    }
}
