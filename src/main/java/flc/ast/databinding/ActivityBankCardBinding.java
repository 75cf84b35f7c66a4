/*
 * Gives typed access to six views of one layout: a StkEvent1Container, three images and two text
 * views. A concrete subclass finds the views and passes them to the constructor. The constructor
 * forwards the root and binding component to ViewDataBinding and stores each view in a final
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivBankCardRecBack;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivResultImg;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvCardNumber;

    public ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, ImageView ivBankCardRecBack, ImageView ivCopy, ImageView ivResultImg, TextView tvBankName, TextView tvCardNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivBankCardRecBack = ivBankCardRecBack;
        this.ivCopy = ivCopy;
        this.ivResultImg = ivResultImg;
        this.tvBankName = tvBankName;
        this.tvCardNumber = tvCardNumber;
    }
}
