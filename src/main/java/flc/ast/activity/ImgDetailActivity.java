/*
 * Loads the image at the static imgPath into the image view with Glide and asks for light status
 * bar text; a caller sets imgPath before starting this screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityImgDetailBinding;

import mydxx.glgjx.mes.R;

public class ImgDetailActivity extends BaseAc<ActivityImgDetailBinding> {

    /**
     * Set by the launching code; initData reads it once when the screen is built.
     */
    public static String imgPath;

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_img_detail;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivImg);
    }
}
