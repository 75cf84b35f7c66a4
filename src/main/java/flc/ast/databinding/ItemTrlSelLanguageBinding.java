/*
 * Abstract data binding for one language row, holding the row's selection image and its name text;
 * the subclass maps the two views out of the inflated layout and passes them to this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrlSelLanguageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLanguageSel;

    @NonNull
    public final TextView tvLanguageName;

    protected ItemTrlSelLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLanguageSel
        , TextView tvLanguageName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLanguageSel = ivLanguageSel;
        this.tvLanguageName = tvLanguageName;
    }
}
