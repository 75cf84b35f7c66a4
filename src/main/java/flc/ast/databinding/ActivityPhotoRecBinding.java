/*
 * Holds final references to the views of a camera layout: a CameraView, a CropImageView, an
 * ImageViewTouch, four ImageView controls, two StkLinearLayout containers and a TextView. The
 * abstract class only stores what its constructor is handed. A concrete subclass finds the views
 * and passes them in, while ViewDataBinding supplies root tracking and rebinding. Callers read the
 * public fields directly once construction finishes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityPhotoRecBinding extends ViewDataBinding {

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final CropImageView cropImgView;

    @NonNull
    public final ImageViewTouch imageViewTouch;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivPhotoRecBack;

    @NonNull
    public final ImageView ivStartRec;

    @NonNull
    public final ImageView ivTakePhoto;

    @NonNull
    public final StkLinearLayout llCamera;

    @NonNull
    public final StkLinearLayout llFlash;

    @NonNull
    public final TextView tvFlash;

    protected ActivityPhotoRecBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView cameraView
        , CropImageView cropImgView
        , ImageViewTouch imageViewTouch
        , ImageView ivFlash
        , ImageView ivPhotoRecBack
        , ImageView ivStartRec
        , ImageView ivTakePhoto
        , StkLinearLayout llCamera
        , StkLinearLayout llFlash
        , TextView tvFlash
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.cropImgView = cropImgView;
        this.imageViewTouch = imageViewTouch;
        this.ivFlash = ivFlash;
        this.ivPhotoRecBack = ivPhotoRecBack;
        this.ivStartRec = ivStartRec;
        this.ivTakePhoto = ivTakePhoto;
        this.llCamera = llCamera;
        this.llFlash = llFlash;
        this.tvFlash = tvFlash;
    }
}
