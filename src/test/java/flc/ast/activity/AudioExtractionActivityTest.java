/*
 * Tests the audio extraction tool opened as a user would, through ToolLauncher with a generated 2
 * s video, with or without a 3 kHz tone. With sound, extraction succeeds, the sound plays and
 * saving writes an mp3 to myAudio; without sound, extraction and a later save both report failure
 * by toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

import flc.ast.Media;
import flc.ast.ToolLauncher;
import flc.ast.Waits;
import mydxx.glgjx.mes.R;
import util.StorageUtil2;

@RunWith(RobolectricTestRunner.class)
public class AudioExtractionActivityTest {

    @Before
    public void players() {
        // Robolectric's MediaPlayer plays any file as a 2 s one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    private AudioExtractionActivity open(boolean sound) throws Exception {
        // ToolLauncher taps the tool on the home screen, answers the file picker with the video
        // and returns the intent that the activity is then built with.
        Intent intent = ToolLauncher.open("Audio extraction", Media.video(sound));
        return Robolectric.buildActivity(AudioExtractionActivity.class, intent).setup().get();
    }

    @Test
    public void extractsPlaysAndSavesTheSound() throws Exception {
        AudioExtractionActivity activity = open(true);
        assertTrue(((VideoView) activity.findViewById(R.id.videoView)).isPlaying());
        // Extraction runs asynchronously; playback of the extracted sound marks its end.
        Waits.waitFor(() -> activity.mAudioPlayer.isPlaying());
        assertEquals(activity.getString(R.string.extract_suc), Waits.toastText());
        // ivPlay pauses the sound that is playing.
        activity.findViewById(R.id.ivPlay).performClick();
        assertFalse(activity.mAudioPlayer.isPlaying());

        activity.findViewById(R.id.ivAudioExtractionSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File folder = new File(StorageUtil2.getStoragePath(), "myAudio");
        View done = ShadowDialog.getLatestDialog().findViewById(R.id.llAudioSaveSuc);
        // The save dialog's llAudioSaveSuc turns visible when the file is written; the first file
        // in myAudio is then taken as the saved one.
        Waits.waitFor(() -> done.getVisibility() == View.VISIBLE);
        String saved = folder.listFiles()[0].getPath();
        assertTrue(saved.endsWith(".mp3"));
        assertEquals(2.0, Media.duration(saved), 0.15);
        // Above -30 dB means the tone was kept; Media.volume gives -200 for a silent or unreadable
        // file.
        assertTrue(Media.volume(saved) > -30);
    }

    @Test
    public void aVideoWithoutSoundTellsTheFailure() throws Exception {
        AudioExtractionActivity activity = open(false);
        // Waits for any toast, since the failure arrives asynchronously.
        Waits.waitFor(() -> Waits.toastText() != null);
        assertEquals(activity.getString(R.string.extract_def), Waits.toastText());
        assertFalse(activity.mAudioPlayer.isPlaying());

        // with nothing extracted, save tells the failure instead of saving
        activity.findViewById(R.id.ivAudioExtractionSave).performClick();
        assertEquals(activity.getString(R.string.save_failure), Waits.toastText());
    }
}
