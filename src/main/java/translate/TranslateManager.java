/*
 * Converts Chinese text between simplified and traditional script off the calling thread and
 * answers through a ResultCallback. Any other language pair yields an empty result, which accept
 * turns into a failure.
 */
package translate;

import android.content.Context;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import callback.ResultCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import mydxx.glgjx.mes.R;

import stark.common.basic.utils.RxUtil;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/**
 * Translation stand-in: Chinese text is converted between simplified and traditional by opencc4j;
 * any other pair is not to be had here and answers through the failure path.
 */
public class TranslateManager {

    /**
     * Created eagerly; the class keeps no state, so one shared object serves all callers.
     */
    private static final TranslateManager INSTANCE = new TranslateManager();

    public static TranslateManager getInstance() {
        return INSTANCE;
    }

    public void translate(Context context, String text, LanCode from, LanCode to, ResultCallback callback) {
        // Built on the calling thread because it needs the Context; it names the target language.
        String failMsg = context.getString(R.string.translate_unavailable, to.getName());
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Needs both a Chinese source setting (AUTO, ZH or CHT) and at least one Chinese
                // character in the text. Empty text therefore always fails.
                boolean chinese = (from == LanCode.AUTO || from == LanCode.ZH || from == LanCode.CHT)
                        && ZhConverterUtil.containsChinese(text);
                if (chinese && to == LanCode.CHT) {
                    emitter.onNext(ZhConverterUtil.toTraditional(text));
                } else if (chinese && to == LanCode.ZH) {
                    emitter.onNext(ZhConverterUtil.toSimple(text));
                } else {
                    // The empty string marks "no conversion"; for example, ZH to EN with Chinese
                    // text ends here.
                    emitter.onNext("");
                }
            }

            @Override
            public void accept(String result) {
                // An empty result is a failure even when the source text itself was empty.
                if (result.isEmpty()) {
                    callback.onResult(false, failMsg, null);
                } else {
                    callback.onResult(true, "", new TranslateRet(result));
                }
            }
        });
    }
}
