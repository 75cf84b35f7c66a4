/*
 * Takes a photo with the camera view once camera permission is granted, then shows it in a fixed,
 * non-zoomable image view with a crop overlay on top. When the start button is pressed, the crop
 * rectangle is mapped back onto the captured bitmap and the cut-out region is passed to an OCR
 * task. The flow runs initData, then getPermission, then initCameraView, then takePicture, then
 * onPictureTaken, then applyCropImage. isTaken records whether the preview or the captured image
 * is on screen. mRetBitmap holds the capture that applyCropImage cuts from.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.stark.imgocr.api.ImgOcrApi;
import com.stark.imgocr.api.OcrApiConfig;
import com.stark.imgocr.api.OcrTask;

import config.AppCodeProvider;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoRecBinding;

import imgocr.ImgOcrEntry;

import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.FloatMatrix3;

import mydxx.glgjx.mes.R;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PhotoRecActivity extends BaseAc<ActivityPhotoRecBinding> {

    /**
     * True while the torch is lit; openFlash flips it and sets the button icon, text colour and
     * label to match.
     */
    private boolean isFlash = false;

    /**
     * Set when a decoded capture is on screen and cleared by onBackPressed, which uses it to
     * choose between returning to the preview and finishing.
     */
    private boolean isTaken = false;

    /**
     * The most recently decoded capture; it stays null until the first picture is ready and is
     * kept when the user goes back to the preview.
     */
    private Bitmap mRetBitmap;

    /**
     * Runs only from the permission grant callback, so without camera permission the view is never
     * bound to the lifecycle and never gets a listener.
     */
    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setLifecycleOwner(this);

        int w = DensityUtil.getWith(mContext);
        int h = DensityUtil.getHeight(mContext);
        // Keeps picture sizes whose area does not exceed the screen's; for a 1080x2340 screen the
        // limit is 2,527,200 pixels.
        SizeSelector maxCameraSize = SizeSelectors.maxArea(w * h);
        // Only picture sizes whose width equals the screen width
        SizeSelector screenWidthOnly = SizeSelectors.withFilter(size -> checkWidth(w, size));

        // A size has to pass both selectors, so it must fit the screen's area and also be exactly
        // as wide as the screen.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(maxCameraSize, screenWidthOnly));

        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException result) {
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                Size size = result.getSize();
                int w = size.getWidth();
                int h = size.getHeight();
                int realWidth = DensityUtil.getWith(mContext);
                int realHeight = DensityUtil.getHeight(mContext);
                // Limit the decoded bitmap to the screen size
                if (w * h > realWidth * realHeight) {
                    w = realWidth;
                    h = realHeight;
                }

                result.toBitmap(w, h, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // The callback bitmap is nullable, and it is stored and shown without a
                        // check.
                        mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                        mRetBitmap = bitmap;
                        mDataBinding.cameraView.setVisibility(View.GONE);
                        mDataBinding.imageViewTouch.setVisibility(View.VISIBLE);
                        // The displayed bitmap rect is only known after the view has laid out the
                        // new image, so the crop rect is set in a posted runnable and starts out
                        // covering the whole displayed image.
                        mDataBinding.imageViewTouch.post(new Runnable() {
                            @Override
                            public void run() {
                                RectF bitmapRect = mDataBinding.imageViewTouch.getBitmapRect();
                                mDataBinding.cropImgView.setCropRect(bitmapRect);
                            }
                        });
                        mDataBinding.cropImgView.setVisibility(View.VISIBLE);
                        isTaken = true;
                        mDataBinding.llCamera.setVisibility(View.GONE);
                        mDataBinding.ivStartRec.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
            }

            @Override
            public void onCameraClosed() {
            }

            @Override
            public void onVideoRecordingStart() {
            }

            @Override
            public void onVideoRecordingEnd() {
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
            }
        });
    }

    /**
     * Uses an exact equality test, so a size even one pixel narrower or wider than the screen is
     * rejected.
     */
    private static boolean checkWidth(int width, Size size) {
        return size.getWidth() == width;
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_camera_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        initCameraView();
                    }

                    @Override
                    public void onDenied(boolean neverReq) {
                        // Denial only shows a toast, and the camera stays uninitialised.
                        ToastUtils.showShort(R.string.no_permission);
                    }
                })
                .request();
    }

    private void openFlash() {
        if (isFlash) {
            isFlash = false;
            mDataBinding.ivFlash.setImageResource(R.drawable.ashoudiantkai);
            mDataBinding.tvFlash.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.tvFlash.setText(getString(R.string.flash_open));
            mDataBinding.cameraView.setFlash(Flash.OFF);
        } else {
            isFlash = true;
            mDataBinding.ivFlash.setImageResource(R.drawable.aguan);
            mDataBinding.tvFlash.setTextColor(Color.parseColor("#808080"));
            mDataBinding.tvFlash.setText(getString(R.string.flash_close));
            // TORCH keeps the light on continuously during the preview, not just at the moment of
            // capture.
            mDataBinding.cameraView.setFlash(Flash.TORCH);
        }
    }

    /**
     * Needs mRetBitmap to be set; the start button that calls this only becomes visible after a
     * capture. A progress dialog is shown, the crop runs in the background, and the result comes
     * back to accept for OCR.
     */
    public void applyCropImage() {
        showDialog(getString(R.string.handling));

        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF cropRect = mDataBinding.cropImgView.getCropRect();
                Matrix drawMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                float[] data = new float[9];
                // The values are read in row-major order from the 3x3 display matrix that maps
                // bitmap coordinates onto the view.
                drawMatrix.getValues(data);
                // Map the crop rect from view coordinates back to bitmap coordinates
                FloatMatrix3 cropMatrixHelper = new FloatMatrix3(data);
                cropMatrixHelper = cropMatrixHelper.inverse();
                Matrix m = new Matrix();
                m.setValues(cropMatrixHelper.getValues());
                // Example: with a draw scale of 0.5 and a y translation of 100, the view rect
                // (50,150,250,350) maps to the bitmap rect (100,100,500,500).
                m.mapRect(cropRect);
                // The float edges are truncated by the int casts, and createBitmap requires the
                // region to lie inside mRetBitmap.
                Bitmap bitmap = Bitmap.createBitmap(mRetBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap cropBitmap) {
                if (cropBitmap != null) {
                    // The app code is checked for emptiness before the OCR client is built.
                    AssertUtil.assertForEmpty(AppCodeProvider.getAppCode(1), "The param appCode can not be empty.");
                    OcrApiConfig config = new OcrApiConfig(1, "YOUR_API_KEY", "YOUR_SECRET_KEY");
                    // Builds a new ImgOcrApi on every crop and stores it in the static
                    // ImgOcrEntry.sImgOcrApi; the null check applies to the value just assigned.
                    AssertUtil.assertForNull(ImgOcrEntry.sImgOcrApi = new ImgOcrApi(config),
                            "You have to call ImgOcrEntry.init method first.");
                    ImgOcrApi ocrApi = ImgOcrEntry.sImgOcrApi;
                    PhotoRecActivity activity = PhotoRecActivity.this;
                    OcrResultCallback callback = new OcrResultCallback(activity);
                    // The OCR task runs through RxUtil bound to this activity, and its outcome is
                    // delivered to OcrResultCallback.
                    RxUtil.create(activity, new OcrTask(ocrApi, cropBitmap, activity, callback));
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_rec;
    }

    @Override
    public void initView() {
        mDataBinding.ivPhotoRecBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // With the image fitted to the screen and scaling disabled, the display matrix cannot
        // change while the user crops, so the inverse mapping in applyCropImage matches what is on
        // screen.
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // Clicks on these views are routed to onClickCallback.
        mDataBinding.llFlash.setOnClickListener(this);
        mDataBinding.ivTakePhoto.setOnClickListener(this);
        mDataBinding.ivStartRec.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // While a capture is showing, back restores the preview and controls without finishing the
        // activity; mRetBitmap is kept until the next capture replaces it.
        if (isTaken) {
            isTaken = false;
            mDataBinding.cameraView.setVisibility(View.VISIBLE);
            mDataBinding.imageViewTouch.setVisibility(View.GONE);
            mDataBinding.cropImgView.setVisibility(View.GONE);
            mDataBinding.llCamera.setVisibility(View.VISIBLE);
            mDataBinding.ivStartRec.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTakePhoto:
                // The result arrives asynchronously in the listener's onPictureTaken.
                mDataBinding.cameraView.takePicture();
                break;
            case R.id.llFlash:
                openFlash();
                break;
            case R.id.ivStartRec:
                applyCropImage();
                break;
        }
    }
}
