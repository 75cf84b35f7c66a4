/*
 * Follows recognised text from PhotoResultActivity into PhotoTranslationActivity. The result
 * screen's translate tap starts the translation screen, which translates into the first remembered
 * language on opening. Picking another language from the dialog then translates again. The static
 * result text and the remembered languages are reset first, since static fields persist between
 * tests in the same run.
 */
package flc.ast.activity;

import static flc.ast.Waits.toastText;
import static flc.ast.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.lang.LanguageHistory;
import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoTranslationActivityTest {

    @Test
    public void recognisedChineseTranslatesToTraditional() throws Exception {
        // A fresh start: no languages remembered (utilcode keeps the first test's app otherwise).
        Utils.init(RuntimeEnvironment.getApplication());
        LanguageHistory.recentLanCodes = null;
        PhotoResultActivity.sResult = "简体中文的说明书";
        PhotoResultActivity result = Robolectric.buildActivity(PhotoResultActivity.class).setup().get();
        result.findViewById(R.id.ivTranslation).performClick();
        // The intent started by the translate tap is reused to build the translation screen, so
        // that screen gets whatever the result screen put in it.
        Intent next = shadowOf(result).getNextStartedActivity();
        PhotoTranslationActivity activity = Robolectric.buildActivity(PhotoTranslationActivity.class, next).setup().get();
        // The first remembered language is English: not to be had here, so the failure path answers.
        waitFor(() -> toastText() != null);
        assertEquals("Translation into English is not available", toastText());

        activity.findViewById(R.id.tvResultLan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup all = dialog.findViewById(R.id.secondList);
        // Idling lets the dialog's list create its rows before they are walked. The row whose name
        // reads Traditional Chinese is then tapped.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < all.getChildCount(); i++) {
            View row = all.getChildAt(i);
            if ("Traditional Chinese".contentEquals(((TextView) row.findViewById(R.id.tvLanguageName)).getText())) row.performClick();
        }
        TextView translated = activity.findViewById(R.id.etTransResult);
        // In the expected text, 簡, 體, 說 and 書 replace their simplified forms and the other
        // characters are unchanged. The label then shows the chosen language.
        waitFor(() -> translated.length() > 0);
        assertEquals("簡體中文的說明書", translated.getText().toString());
        assertEquals("Traditional Chinese", ((TextView) activity.findViewById(R.id.tvResultLan)).getText().toString());
    }
}
