/*
 * Shows the fields of an ID card recognition result next to the card image, and copies the main
 * fields to the clipboard. Both inputs arrive through the static fields, so a caller must set
 * sIdCardRet and sBitmap before starting this screen. initView dereferences sIdCardRet at once, so
 * it has to be non-null by then.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import util.ClipboardHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdCardRecBinding;

import mydxx.glgjx.mes.R;

import stark.common.apis.base.OcrIdCardRet;
import stark.common.basic.event.EventStatProxy;

public class IdCardRecActivity extends BaseAc<ActivityIdCardRecBinding> {

    //静态变量，用于其他activity页面传值
    public static OcrIdCardRet sIdCardRet;
    public static Bitmap sBitmap;

    @Override
    public void initView() {
        //添加埋点
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // For the six front-side fields only the words string is checked for null, so the name,
        // gender and other field objects must be present; a null string shows as empty text.
        mDataBinding.tvName.setText(sIdCardRet.words_result.name.words == null ? "" : sIdCardRet.words_result.name.words);
        mDataBinding.tvGender.setText(sIdCardRet.words_result.gender.words == null ? "" : sIdCardRet.words_result.gender.words);
        mDataBinding.tvNation.setText(sIdCardRet.words_result.nation.words == null ? "" : sIdCardRet.words_result.nation.words);
        mDataBinding.tvBirth.setText(sIdCardRet.words_result.birthDate.words == null ? "" : sIdCardRet.words_result.birthDate.words);
        mDataBinding.tvAddress.setText(sIdCardRet.words_result.address.words == null ? "" : sIdCardRet.words_result.address.words);
        mDataBinding.tvIdNumber.setText(sIdCardRet.words_result.idNumber.words == null ? "" : sIdCardRet.words_result.idNumber.words);

        // The issuing office and both validity dates are also checked at the object level; the
        // validity period shows only when both dates exist, so start A and end B become "A—B".
        mDataBinding.tvSignOrg.setText(sIdCardRet.words_result.signOrg == null ? "" : sIdCardRet.words_result.signOrg.words);
        mDataBinding.tvValidPeriod.setText(sIdCardRet.words_result.startDate == null || sIdCardRet.words_result.startDate.words == null || sIdCardRet.words_result.endDate == null || sIdCardRet.words_result.endDate.words == null ? "" : sIdCardRet.words_result.startDate.words + "—" + sIdCardRet.words_result.endDate.words);

        mDataBinding.ivCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.ivIdCard.setImageBitmap(sBitmap);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_id_card_rec;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivCopy) {
            // The copied text holds only the six front-side fields, each written as a label, its
            // value and a newline; a null value is appended as the text "null".
            ClipboardHelper.copyText(getString(R.string.name_text) + sIdCardRet.words_result.name.words + "\n" +
                    getString(R.string.gender_text) + sIdCardRet.words_result.gender.words + "\n" +
                    getString(R.string.nation_text) + sIdCardRet.words_result.nation.words + "\n" +
                    getString(R.string.birth_text) + sIdCardRet.words_result.birthDate.words + "\n" +
                    getString(R.string.address_text) + sIdCardRet.words_result.address.words + "\n" +
                    getString(R.string.id_text) + sIdCardRet.words_result.idNumber.words + "\n");
            ToastUtils.showShort(getString(R.string.copy_success_tips));
        }

    }
}
