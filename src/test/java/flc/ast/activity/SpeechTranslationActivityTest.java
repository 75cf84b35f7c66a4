/*
 * Runs the speech translation screen through the same synthesised-speech recording as
 * SpeechRecActivityTest, reusing its speech, record and playsEachRecordingWhole helpers. The first
 * test checks the recognised English text and then the toast shown when translation is requested.
 * The second test checks the playback lengths on this screen. This class has no @Before, so each
 * test grants the recording permission itself.
 */
package flc.ast.activity;

import static flc.ast.Waits.toastText;
import static flc.ast.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.stark.media.recorder.RawAudioRecorder;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

import app.lang.LanguageHistory;
import flc.ast.ToolLauncher;
import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
public class SpeechTranslationActivityTest {

    @Test
    public void recognisedEnglishSpeechAnswersThroughTheTranslationFailurePath() throws Exception {
        // A fresh start: no languages remembered (utilcode keeps the first test's app otherwise).
        Utils.init(RuntimeEnvironment.getApplication());
        // The static list of recent language codes is cleared, so nothing remembered from an
        // earlier test reaches this screen.
        LanguageHistory.recentLanCodes = null;
        // Gives played files a fixed 2000 ms length, as SpeechRecActivityTest.setUp does; that
        // setUp does not run for this class.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        File pcm = SpeechRecActivityTest.speech("hello world");
        System.setProperty(RawAudioRecorder.MIC_PROPERTY, pcm.getPath());
        SpeechTranslationActivity activity = Robolectric.buildActivity(SpeechTranslationActivity.class,
                ToolLauncher.open("Speech translation")).setup().get();
        // The recording spans the phrase plus 300 ms of silence, using the same
        // 32-bytes-per-millisecond rule.
        SpeechRecActivityTest.record(activity, pcm.length() / 32 + 300);

        TextView content = activity.findViewById(R.id.tvContent);
        waitFor(() -> "hello world".contentEquals(content.getText()));
        assertEquals("hello world", content.getText().toString());
        // Translation is requested only after the text is shown. The expected answer is the toast
        // saying English is not available as a target.
        activity.findViewById(R.id.ivTranslation).performClick();
        waitFor(() -> toastText() != null);
        assertEquals("Translation into English is not available", toastText());
    }

    @Test
    public void eachRecordingPlaysWholeWithItsOwnLength() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeechRecActivityTest.playsEachRecordingWhole(SpeechTranslationActivity.class);
    }
}
