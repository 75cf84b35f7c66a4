/*
 * Holds final references to five views of the send-file QR layout, two ImageViews and three
 * TextViews. The generated subclass passes them to the protected constructor after resolving them
 * from the inflated tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvEstimatedTime;

    @NonNull
    public final TextView tvFileSize;

    /**
     * The arguments arrive in this order from the subclass, which is not the order their ids take
     * in its slot table.
     */
    protected ActivityFileSendShowQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivQrCode
        , TextView tvDeviceName
        , TextView tvEstimatedTime
        , TextView tvFileSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.tvDeviceName = tvDeviceName;
        this.tvEstimatedTime = tvEstimatedTime;
        this.tvFileSize = tvFileSize;
    }
}
