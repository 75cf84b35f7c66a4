// Stand-in for androidx.databinding's DataBinderMapper (the data binding runtime is not served):
// maps a layout id to the binding made for it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
