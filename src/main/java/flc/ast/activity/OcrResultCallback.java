package flc.ast.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import callback.ResultCallback;

import imgocr.ImgOcrEntry;

import mydxx.glgjx.mes.R;

import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrIdCardRet;

/**
 * Takes what PhotoRecActivity read from the picture to the screen its home entry chose: the text
 * to PhotoResultActivity, the card number to BankCardActivity, the labelled fields to
 * IdCardRecActivity; AnimalRecActivity gets the animal recognition of the picture instead.
 */
public class OcrResultCallback implements ResultCallback {

    /** The screen the result goes to; the home entry that opens PhotoRecActivity sets it. */
    public static Class<? extends Activity> sTarget = PhotoResultActivity.class;

    private final PhotoRecActivity mActivity;

    public OcrResultCallback(PhotoRecActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, @Nullable Object data) {
        mActivity.dismissDialog();
        ImageView picture = mActivity.findViewById(R.id.imageViewTouch);
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        if (sTarget == AnimalRecActivity.class) {
            List<ImgAnimalRet> rets = ImgOcrEntry.sImgOcrApi.recognizeAnimal(bitmap);
            if (rets == null) {
                ToastUtils.showShort(R.string.animal_rec_fail);
                return;
            }
            AnimalRecActivity.sAnimRets = rets;
            AnimalRecActivity.sBitmap = bitmap;
        } else if (!isSuccess) {
            ToastUtils.showShort(msg);
            return;
        } else if (sTarget == BankCardActivity.class) {
            OcrBankCardRet ret = readBankCard((String) data);
            if (ret.bank_card_number == null) {
                ToastUtils.showShort(R.string.no_card_number);
                return;
            }
            BankCardActivity.sOcrBankCardRet = ret;
            BankCardActivity.sBitmap = bitmap;
        } else if (sTarget == IdCardRecActivity.class) {
            IdCardRecActivity.sIdCardRet = readIdCard((String) data);
            IdCardRecActivity.sBitmap = bitmap;
        } else {
            PhotoResultActivity.sResult = (String) data;
        }
        mActivity.startActivity(sTarget);
    }

    /** The card number is the first line of 12 to 19 digits (spaces aside), the bank the first line naming a bank. */
    private static OcrBankCardRet readBankCard(String text) {
        OcrBankCardRet ret = new OcrBankCardRet();
        for (String line : text.split("\n")) {
            if (ret.bank_card_number == null && line.replace(" ", "").matches("\\d{12,19}")) {
                ret.bank_card_number = line.trim();
            } else if (ret.bank_name == null && line.toUpperCase(Locale.ROOT).contains("BANK")) {
                ret.bank_name = line.trim();
            }
        }
        return ret;
    }

    /** Each field is the line that starts with its label, the labels the ID card screen shows. */
    private OcrIdCardRet readIdCard(String text) {
        OcrIdCardRet ret = new OcrIdCardRet();
        OcrIdCardRet.WordsResult r = ret.words_result;
        int[] labels = {R.string.name_text, R.string.gender_text, R.string.nation_text, R.string.birth_text,
                R.string.address_text, R.string.id_text};
        OcrIdCardRet.Words[] fields = {r.name, r.gender, r.nation, r.birthDate, r.address, r.idNumber};
        for (String line : text.split("\n")) {
            for (int i = 0; i < labels.length; i++) {
                String label = mActivity.getString(labels[i]).trim();
                if (line.regionMatches(true, 0, label, 0, label.length())) {
                    fields[i].words = line.substring(label.length()).trim();
                }
            }
        }
        return ret;
    }
}
