/*
 * Shows a bank card recognition result (bank name, card number and the scanned image) and copies
 * the name and number to the clipboard as labelled text.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import util.ClipboardHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBankCardBinding;

import mydxx.glgjx.mes.R;

import stark.common.apis.base.OcrBankCardRet;
import stark.common.basic.event.EventStatProxy;

public class BankCardActivity extends BaseAc<ActivityBankCardBinding> {

    /**
     * The caller must set this before the screen opens, because initData and the copy handler both
     * read its fields and a null value fails there.
     */
    public static OcrBankCardRet sOcrBankCardRet;
    /**
     * The image shown next to the result; it is read only once, in initData.
     */
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivBankCardRecBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvBankName.setText(sOcrBankCardRet.bank_name);
        mDataBinding.tvCardNumber.setText(sOcrBankCardRet.bank_card_number);
        mDataBinding.ivResultImg.setImageBitmap(sBitmap);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivCopy) {
            // Builds two labelled lines: the bank-name label followed by the bank name, a newline,
            // then the card-number label followed by the number.
            String text = getString(R.string.bank_name_text) + sOcrBankCardRet.bank_name + "\n" +
                getString(R.string.card_num_text) + sOcrBankCardRet.bank_card_number;
            ClipboardHelper.copyText(text);
            ToastUtils.showShort(R.string.copy_success_tips);
        }
    }
}
