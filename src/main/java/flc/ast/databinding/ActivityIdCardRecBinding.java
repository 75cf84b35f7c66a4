/*
 * Holds final references to the twelve views of the ID-card result layout, so screen code can fill
 * and read them directly. The subclass resolves the views and stores them through the protected
 * constructor. The set is one StkEvent1Container, three ImageViews and eight TextViews. The
 * references are fixed once construction ends.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityIdCardRecBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivIdCard;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBirth;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvIdNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNation;

    @NonNull
    public final TextView tvSignOrg;

    @NonNull
    public final TextView tvValidPeriod;

    /**
     * The twelve view parameters are positional; eight of them share the TextView type. Reordering
     * them here without reordering the subclass's arguments would still compile but put each text
     * on the wrong view.
     */
    protected ActivityIdCardRecBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , ImageView ivBack
        , ImageView ivCopy
        , ImageView ivIdCard
        , TextView tvAddress
        , TextView tvBirth
        , TextView tvGender
        , TextView tvIdNumber
        , TextView tvName
        , TextView tvNation
        , TextView tvSignOrg
        , TextView tvValidPeriod
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivCopy = ivCopy;
        this.ivIdCard = ivIdCard;
        this.tvAddress = tvAddress;
        this.tvBirth = tvBirth;
        this.tvGender = tvGender;
        this.tvIdNumber = tvIdNumber;
        this.tvName = tvName;
        this.tvNation = tvNation;
        this.tvSignOrg = tvSignOrg;
        this.tvValidPeriod = tvValidPeriod;
    }
}
