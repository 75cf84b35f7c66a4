/*
 * Translates text received through the static sResult into a chosen target language, with the
 * source language detected automatically. The target starts as the most recent entry in
 * LanguageHistory and can be changed through LanguageDialog; choosing a language translates again
 * straight away. translate runs from initData, from the translate button and after each language
 * change. It does nothing while the text is empty or no target is set.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoTranslationBinding;
import flc.ast.dialog.LanguageDialog;

import java.util.List;

import app.lang.LanguageHistory;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

import translate.TranslateManager;

public class PhotoTranslationActivity extends BaseAc<ActivityPhotoTranslationBinding> {

    /**
     * Set by the caller before launch and copied into the editable source field once, in initData.
     */
    public static String sResult;

    /**
     * The number of recent languages requested from the history; only the first one is used.
     */
    private static final int GEN_LAN_CODE_COUNT = 3;

    /**
     * Stays null until the history returns an entry or the dialog reports a selection, and
     * translate is skipped while it is null.
     */
    private LanCode mCurSelLanCode;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_translation;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPhotoTranslationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivTranslation.setOnClickListener(this);
        mDataBinding.tvResultLan.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<LanCode> recentLanCodes = LanguageHistory.getRecentLanCodes(GEN_LAN_CODE_COUNT);
        // If the history is null or empty, no target is chosen and the label keeps its layout
        // text, so the first translation waits for a manual pick.
        if (recentLanCodes != null && recentLanCodes.size() > 0) {
            mCurSelLanCode = recentLanCodes.get(0);
            mDataBinding.tvResultLan.setText(mCurSelLanCode.getName());
        }
        mDataBinding.etRecResult.setText(sResult);
        translate();
    }

    private void showLanguageDialog() {
        LanguageDialog languageDialog = new LanguageDialog(mContext);
        // Gives the dialog the current target before it is shown.
        languageDialog.mCurSelLanCode = mCurSelLanCode;
        languageDialog.setListener(new LanguageDialog.Listener() {
            @Override
            public void onLanCodeSelected(LanCode lanCode) {
                mCurSelLanCode = lanCode;
                mDataBinding.tvResultLan.setText(mCurSelLanCode.getName());
                translate();
            }
        });
        languageDialog.show();
    }

    private void translate() {
        // The text is read from the edit field, so any edits the user made are what gets
        // translated.
        String content = mDataBinding.etRecResult.getText().toString();
        if (!TextUtils.isEmpty(content) && mCurSelLanCode != null) {
            showDialog(getString(R.string.translating));
            TranslateManager.getInstance().translate(this, content, LanCode.AUTO, mCurSelLanCode, new ResultCallback() {
                @Override
                public void onResult(boolean isSuccess, String msg, @Nullable Object data) {
                    // The progress dialog is dismissed in both cases; success is judged only by
                    // data being non-null, and otherwise msg is shown as a toast.
                    TranslateRet ret = (TranslateRet) data;
                    dismissDialog();
                    if (ret != null) {
                        mDataBinding.etTransResult.setText(ret.getResult());
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            });
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvResultLan:
                showLanguageDialog();
                break;
            case R.id.ivTranslation:
                translate();
                break;
        }
    }
}
