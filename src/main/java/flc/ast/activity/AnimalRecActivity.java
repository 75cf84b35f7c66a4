/*
 * Displays the top animal recognition result and the photo it came from. Both are read from static
 * fields that the caller sets before opening this screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAnimalRecBinding;

import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.apis.base.ImgAnimalRet;

public class AnimalRecActivity extends BaseAc<ActivityAnimalRecBinding> {

    public static List<ImgAnimalRet> sAnimRets;
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_animal_rec;
    }

    @Override
    public void initView() {
        mDataBinding.ivAnimalRecBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // Only element 0 is shown, so sAnimRets must hold at least one result, and that result
        // must have baike_info set.
        mDataBinding.tvResultName.setText(sAnimRets.get(0).name);
        mDataBinding.tvResultDesc.setText(sAnimRets.get(0).baike_info.description);
        mDataBinding.ivResultImg.setImageBitmap(sBitmap);
    }
}
