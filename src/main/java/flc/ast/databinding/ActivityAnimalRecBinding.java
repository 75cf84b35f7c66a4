/*
 * Gives typed access to four views of one layout: a back image, a result image and two text views.
 * The constructor passes the root and binding component on to ViewDataBinding and sets each
 * reference once, since the fields are final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAnimalRecBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnimalRecBack;
    @NonNull
    public final ImageView ivResultImg;
    @NonNull
    public final TextView tvResultDesc;
    @NonNull
    public final TextView tvResultName;

    public ActivityAnimalRecBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnimalRecBack, ImageView ivResultImg, TextView tvResultDesc, TextView tvResultName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnimalRecBack = ivAnimalRecBack;
        this.ivResultImg = ivResultImg;
        this.tvResultDesc = tvResultDesc;
        this.tvResultName = tvResultName;
    }
}
