/*
 * Tests the audio editor on a 6 s ffmpeg tone that is silent in its first and last second,
 * checking cut, speed, voice effects and save by measuring the files ffmpeg writes. The activity
 * reads its input from the static AudioEditActivity.audioPath and, after each confirmed edit,
 * points it at a new file; edited waits for that change. Robolectric's MediaPlayer is told every
 * sound lasts 6000 ms, which is the end time open waits for.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.demon.fmodsound.FmodSound;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

import flc.ast.FilesTab;
import flc.ast.Media;
import flc.ast.adapter.VoiceAdapter;
import flc.ast.bean.MyVoiceBean;
import flc.ast.view.StkAudioTrackView;
import flc.ast.Waits;
import mydxx.glgjx.mes.R;
import util.StorageUtil2;

@RunWith(RobolectricTestRunner.class)
public class AudioEditActivityTest {

    private String source;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer plays any file as a 6 s one, as long as the test sound.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        // External storage is reported as mounted for every test before any activity is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The editor on a 6 s sound, a tone from 1 s to 5 s, as the audio list opens it. */
    private ActivityController<AudioEditActivity> open(String extension) throws Exception {
        source = File.createTempFile("song", extension).getPath();
        // volume='between(t,1,5)' multiplies the sine by 1 from 1 s to 5 s and by 0 elsewhere,
        // giving silent ends; waitFor makes the file complete before the editor opens it.
        new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=6,volume=eval=frame:volume='between(t,1,5)'", source).start().waitFor();
        // The editor takes its input from this static field, so it is set before the activity is
        // built.
        AudioEditActivity.audioPath = source;
        ActivityController<AudioEditActivity> controller = Robolectric.buildActivity(AudioEditActivity.class).setup();
        // 6000 ms is the length the MediaPlayer info in setUp gives, so this waits until the
        // editor has read it from the player.
        Waits.waitFor(() -> controller.get().mEndTime == 6000);
        return controller;
    }

    private String edited(AudioEditActivity activity, int confirmId) throws Exception {
        activity.findViewById(confirmId).performClick();
        // An edit is done when the editor has replaced audioPath with its output; the wait gives
        // up after the 20 s of Waits.waitFor.
        Waits.waitFor(() -> !AudioEditActivity.audioPath.equals(source));
        return AudioEditActivity.audioPath;
    }

    @Test
    public void cutKeepsTheChosenSpan() throws Exception {
        AudioEditActivity activity = open(".mp3").get();
        activity.findViewById(R.id.llAudioCut).performClick();
        // One tap on ivSAdd moves the start from 0 to 1 s and one on ivEReduce the end from 6 to 5
        // s, so the cut should last 6 - 1 - 1 = 4 s.
        activity.findViewById(R.id.ivSAdd).performClick();
        activity.findViewById(R.id.ivEReduce).performClick();
        assertEquals("00:01", ((TextView) activity.findViewById(R.id.tvSTime)).getText().toString());
        String cut = edited(activity, R.id.ivCutConfirm);
        assertEquals(4.0, Media.duration(cut), 0.1);
        // 1 s to 5 s is all tone: louder on average than the whole sound with its silent ends
        assertTrue(Media.volume(cut) - Media.volume(source) > 1.2);
    }

    @Test
    public void draggingTheStartHandleMovesTheCutStart() throws Exception {
        AudioEditActivity activity = open(".mp3").get();
        activity.findViewById(R.id.llAudioCut).performClick();
        StkAudioTrackView track = activity.findViewById(R.id.trackView);
        // Dragging the start handle by a third of the track width across the 6 s sound should move
        // the start by 6000 / 3 = 2000 ms, within 50 ms.
        float x = track.startHandleRect.centerX(), y = track.startHandleRect.centerY();
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + track.trackWidthPx / 3f, y, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + track.trackWidthPx / 3f, y, 0));
        assertEquals(2000, activity.mStartTime, 50);
        assertEquals("00:02", ((TextView) activity.findViewById(R.id.tvSTime)).getText().toString());
        // a new measure keeps the handle where it was dragged
        float left = track.startHandleRect.left;
        track.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(left, track.startHandleRect.left, 1);
        // The end stays at 6 s, so the cut lasts 6 minus the start in seconds, about 4 s here.
        assertEquals(6 - activity.mStartTime / 1000.0, Media.duration(edited(activity, R.id.ivCutConfirm)), 0.1);
    }

    @Test
    public void doubleSpeedHalvesTheLength() throws Exception {
        AudioEditActivity activity = open(".mp3").get();
        activity.findViewById(R.id.llAudioSpeed).performClick();
        // Ten taps take the speed from x1.0 to x2.0, a step of 0.1 per tap, and 6 s at double
        // speed is 3 s.
        for (int i = 0; i < 10; i++) activity.findViewById(R.id.ivPlus1).performClick();
        assertEquals("x2.0", ((TextView) activity.findViewById(R.id.tvSpeedValue)).getText().toString());
        String faster = edited(activity, R.id.ivSpeedConfirm);
        assertEquals(3.0, Media.duration(faster), 0.1);
        // the speed is in the file now: the step starts again from 1, so confirming again keeps the length
        assertEquals("x1.0", ((TextView) activity.findViewById(R.id.tvSpeedValue)).getText().toString());
        activity.findViewById(R.id.llAudioSpeed).performClick();
        activity.findViewById(R.id.ivSpeedConfirm).performClick();
        // A second confirm at x1.0 still writes a new file, which is what the wait detects; its
        // length stays 3 s.
        Waits.waitFor(() -> !AudioEditActivity.audioPath.equals(faster));
        assertEquals(3.0, Media.duration(AudioEditActivity.audioPath), 0.1);
    }

    @Test
    public void eachVoiceEffectChangesTheSound() throws Exception {
        AudioEditActivity activity = open(".wav").get();
        activity.findViewById(R.id.llAudioMutate).performClick();
        RecyclerView list = activity.findViewById(R.id.rvAudioMutateList);
        FilesTab.waitFor(() -> list.getChildCount() == 5);
        list.getChildAt(0).performClick();
        SeekBar preview = activity.findViewById(R.id.sbMutatePlay);
        // A max of 6, the sound's seconds, shows the preview of the first effect is ready before
        // confirming.
        Waits.waitFor(() -> preview.getMax() == 6);
        assertTrue(differs(source, edited(activity, R.id.ivMutateConfirm)));
        // every row's effect, the paid ones too (the screen applies those only after a payment)
        for (MyVoiceBean row : ((VoiceAdapter) list.getAdapter()).getData()) {
            String out = File.createTempFile("effect", ".wav").getPath();
            // FmodSound.saveSound is called directly with each row's type; it must return 0 and
            // its output must differ from the source.
            assertEquals(0, FmodSound.INSTANCE.saveSound(source, row.getType(), out));
            assertTrue(differs(source, out));
        }
    }

    @Test
    public void aPaidEffectIsRefusedWithoutPayment() throws Exception {
        AudioEditActivity activity = open(".wav").get();
        activity.findViewById(R.id.llAudioMutate).performClick();
        RecyclerView list = activity.findViewById(R.id.rvAudioMutateList);
        FilesTab.waitFor(() -> list.getChildCount() == 5);
        // The third row is a paid effect: tapping it toasts the VIP message and leaves its
        // selection mark hidden.
        list.getChildAt(2).performClick();
        assertEquals("This effect is for VIP members", Waits.toastText());
        assertTrue(list.getChildAt(2).findViewById(R.id.tvVoiceItemSel).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void saveWritesTheSoundToMyAudioAndMusic() throws Exception {
        AudioEditActivity activity = open(".mp3").get();
        activity.findViewById(R.id.ivAudioEditSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The copy goes to myAudio under StorageUtil2's root path with the source's file name; it
        // must grow as large as the file audioPath names and appear once in the MediaStore audio
        // table.
        File saved = new File(StorageUtil2.getRootPath() + "/myAudio", new File(source).getName());
        Waits.waitFor(() -> saved.length() == new File(AudioEditActivity.audioPath).length());
        assertEquals(6.0, Media.duration(saved.getPath()), 0.1);
        assertEquals(1, FilesTab.mediaCount(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI));
    }

    @Test
    public void closingKeepsAWavSource() throws Exception {
        open(".wav").destroy();
        assertTrue(new File(source).exists());
    }

    /** Whether the sound of b differs from a's by over a tenth of a's level. */
    private static boolean differs(String a, String b) throws Exception {
        // Compares the overlapping samples only; for example, with a summed level of 1000 the
        // summed difference must exceed 100.
        short[] x = pcm(a), y = pcm(b);
        double diff = 0, level = 0;
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            diff += Math.abs(x[i] - y[i]);
            level += Math.abs(x[i]);
        }
        return diff > level / 10;
    }

    private static short[] pcm(String path) throws Exception {
        // ffmpeg decodes to mono 16-bit little-endian samples at 8 kHz on standard output; two
        // bytes make one sample and an odd trailing byte is dropped.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-f", "s16le", "-ac", "1", "-ar", "8000", "-").start();
        byte[] bytes = p.getInputStream().readAllBytes();
        p.waitFor();
        short[] samples = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }
}
