/*
 * Drives speech recognition end to end. A phrase is synthesised into raw PCM, set as the
 * recorder's microphone through a system property, and recorded by tapping the record button; the
 * test then checks the recognised text and the WAV that is played back. record() and
 * playsEachRecordingWhole() are shared with SpeechTranslationActivityTest, which reuses them for
 * its own screen. setUp grants the recording permission and gives every played file a fixed 2000
 * ms length; playsEachRecordingWhole replaces that with a length computed from the file. The
 * microphone property is JVM-wide, so each test sets or clears it before it opens a screen.
 */
package flc.ast.activity;

import static flc.ast.Waits.toastText;
import static flc.ast.Waits.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.stark.media.recorder.RawAudioRecorder;
import com.stark.speechrec.lib.ShortSpeechRecognizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import flc.ast.ToolLauncher;
import mydxx.glgjx.mes.R;
import util.DateFormatUtil;

@RunWith(RobolectricTestRunner.class)
public class SpeechRecActivityTest {

    /** A phrase spoken by espeak-ng, as the microphone gives it: 16 kHz mono 16-bit PCM. */
    static File speech(String phrase) throws Exception {
        File pcm = File.createTempFile("speech", ".pcm");
        pcm.deleteOnExit();
        // The shell pipes the synthesiser's WAV into ffmpeg, which writes 16000 Hz mono signed
        // 16-bit little-endian samples with no header, so one second takes 32000 bytes. The phrase
        // sits inside single quotes, so it must not contain one. waitFor blocks until the pipe
        // ends, so the file is complete when it is returned.
        new ProcessBuilder("sh", "-c", "espeak-ng -v en-us+m1 -s 110 --stdout '" + phrase
                + "' | ffmpeg -v error -y -i - -ar 16000 -ac 1 -f s16le " + pcm).start().waitFor();
        return pcm;
    }

    /** Taps record, lets millis pass with the microphone on, taps record again. */
    static void record(Activity activity, long millis) throws Exception {
        activity.findViewById(R.id.ivRecord).performClick();
        // Only the clock is advanced here. The recorder still writes in real time, so the loop
        // below waits for its bytes.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        File rec = new File(ShortSpeechRecognizer.getInstance().getRecFilePath());
        // At 32 bytes per millisecond the file must reach millis * 32 bytes; for example, 1000 ms
        // needs 32000 bytes. The wait is capped at 200 sleeps of 20 ms, about 4 s, so a stalled
        // recorder leads to failed asserts instead of a hung test.
        for (int i = 0; i < 200 && rec.length() < millis * 32; i++) Thread.sleep(20);
        activity.findViewById(R.id.ivRecord).performClick();
        // The record time ticker reposts itself every turn until the stop arrives: run task by task.
        View player = activity.findViewById(R.id.llPlayer);
        // The loop stops as soon as the player row becomes visible. The cap of 10000 tasks ends
        // the loop even if the row never appears.
        for (int i = 0; i < 10000 && player.getVisibility() != View.VISIBLE; i++) shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Before
    public void setUp() {
        // Every data source reports 2000 ms, so the player can prepare without reading its file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void recognisesSpokenWordsAndPlaysThemBack() throws Exception {
        File pcm = speech("hello world");
        // From here on, the recorder reads this PCM file in place of a microphone.
        System.setProperty(RawAudioRecorder.MIC_PROPERTY, pcm.getPath());
        SpeechRecActivity activity = Robolectric.buildActivity(SpeechRecActivity.class,
                ToolLauncher.open("Speech recognition")).setup().get();
        // The temp folder is emptied so that, after playback, the only file in it is this
        // recording's WAV, which is read at index 0 below.
        File temp = new File(util.StorageUtil2.getRootPath(), "myTemp");
        FileUtils.deleteAllInDir(temp);
        // pcm.length() / 32 is the phrase's length in milliseconds. The extra 300 ms records
        // silence after the phrase, so the recording outlasts it.
        record(activity, pcm.length() / 32 + 300);

        TextView content = activity.findViewById(R.id.tvContent);
        waitFor(() -> "hello world".contentEquals(content.getText()));
        assertEquals("hello world", content.getText().toString());
        ImageView play = activity.findViewById(R.id.ivPlay);
        // Playback has started once the play button shows the playing drawable.
        waitFor(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.abofangzhong);
        assertEquals(R.drawable.abofangzhong, shadowOf(play.getDrawable()).getCreatedFromResId());
        // The played WAV holds the recording: the spoken phrase, then silence.
        byte[] wav = Files.readAllBytes(temp.listFiles()[0].toPath());
        byte[] spoken = Files.readAllBytes(pcm.toPath());
        // A WAV header is 44 bytes, so the played file is the raw recording plus 44 bytes.
        assertEquals(44 + new File(ShortSpeechRecognizer.getInstance().getRecFilePath()).length(), wav.length);
        // Only the first spoken.length bytes after the header are compared, because the rest is
        // the trailing silence.
        assertArrayEquals(spoken, Arrays.copyOfRange(wav, 44, 44 + spoken.length));
    }

    @Test
    public void eachRecordingPlaysWholeWithItsOwnLength() throws Exception {
        playsEachRecordingWhole(SpeechRecActivity.class);
    }

    /** Two recordings, of 3.3 s and 1.3 s: each plays past its last second and sets the bar's length. */
    static void playsEachRecordingWhole(Class<? extends Activity> screen) throws Exception {
        // Robolectric's player takes each WAV as long as its 16 kHz 16-bit samples after the header.
        Field path = DataSource.class.getDeclaredField("dataSource");
        path.setAccessible(true);
        // The header is removed and 32 bytes count as one millisecond; for example, a 105644-byte
        // WAV gives (105644 - 44) / 32 = 3300 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                (int) ((new File(path(path, source)).length() - 44) / 32), 0));
        // Clearing the property drops any phrase file an earlier test left, so these recordings
        // carry no phrase.
        System.clearProperty(RawAudioRecorder.MIC_PROPERTY);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        SeekBar bar = activity.findViewById(R.id.sbPlay);
        ImageView play = activity.findViewById(R.id.ivPlay);
        // The longer recording comes first, so the second round shows the bar being set to its own
        // shorter length instead of keeping the first one's.
        for (long millis : new long[]{3300, 1300}) {
            // Resetting makes the toast awaited at the end belong to this round only.
            ShadowToast.reset();
            record(activity, millis);
            // Uses the same rule as the media info provider, one millisecond per 32 bytes, applied
            // to the raw recording, which has no header.
            int length = (int) (new File(ShortSpeechRecognizer.getInstance().getRecFilePath()).length() / 32);
            waitFor(() -> bar.getMax() == length);
            assertEquals(length, bar.getMax());
            assertEquals(DateFormatUtil.format(length, "mm:ss"), ((TextView) activity.findViewById(R.id.tvTotalTime)).getText().toString());
            // Playback runs to 300 ms before its end, where the playing icon must still be
            // showing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(length - 300));
            assertEquals(R.drawable.abofangzhong, shadowOf(play.getDrawable()).getCreatedFromResId());
            waitFor(() -> toastText() != null); // the silence recognised: nothing
        }
    }

    /**
     * Wraps the reflective read so the provider's lambda can use it, since that lambda cannot
     * throw a checked exception.
     */
    private static String path(Field path, DataSource source) {
        try {
            return (String) path.get(source);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void silenceTakesTheNothingRecognisedPath() throws Exception {
        // The property is JVM-wide, so it is cleared here to make sure this recording holds no
        // phrase.
        System.clearProperty(RawAudioRecorder.MIC_PROPERTY);
        SpeechRecActivity activity = Robolectric.buildActivity(SpeechRecActivity.class).setup().get();
        record(activity, 1000);
        waitFor(() -> toastText() != null);
        assertEquals("No speech was recognised", toastText());
        // When nothing is recognised, the content view keeps its recording text.
        assertEquals(activity.getString(R.string.record_ing), ((TextView) activity.findViewById(R.id.tvContent)).getText().toString());
    }
}
