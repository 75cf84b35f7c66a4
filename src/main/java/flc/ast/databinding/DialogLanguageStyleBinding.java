/*
 * Holds five views of a dialog as public final fields: three ImageViews and two StkRecycleViews,
 * each passed in by a subclass and assigned once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogLanguageStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final StkRecycleView firstList;

    @NonNull
    public final StkRecycleView secondList;

    /**
     * Stores the three images and two lists in parameter order; only the binding component, root
     * and field count reach ViewDataBinding.
     */
    public DialogLanguageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , StkRecycleView firstList
        , StkRecycleView secondList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstList = firstList;
        this.secondList = secondList;
    }

}
