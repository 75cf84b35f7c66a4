/*
 * Shows recognized text that the caller passes in through the static sResult. The user can copy
 * the trimmed text to the clipboard or send it on to the translation screen. sResult is read once,
 * in initData, so it has to be set before this activity starts.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoResultBinding;

import mydxx.glgjx.mes.R;

public class PhotoResultActivity extends BaseAc<ActivityPhotoResultBinding> {

    /**
     * The caller sets this before launching the screen; if it is null the text view shows nothing.
     */
    public static String sResult;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivPhotoResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.ivTranslation.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvRecResult.setText(sResult);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCopy:
                // Text that is only whitespace counts as empty and produces a toast instead of a
                // copy; otherwise the trimmed text is copied.
                if (TextUtils.isEmpty(mDataBinding.tvRecResult.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.no_content_copy_tips);
                    return;
                }
                ClipboardUtils.copyText(mDataBinding.tvRecResult.getText().toString().trim());
                break;
            case R.id.ivTranslation:
                // This forwards the original sResult, not the trimmed text from the view, through
                // the translation screen's static field.
                PhotoTranslationActivity.sResult = sResult;
                startActivity(PhotoTranslationActivity.class);
                break;
        }
    }
}
