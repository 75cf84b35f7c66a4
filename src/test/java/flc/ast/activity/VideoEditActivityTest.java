/*
 * Exercises each editing tool of VideoEditActivity on a short generated clip: filter, cut, music,
 * sticker, text and speed. Each tool leaves the static videoPath pointing at a new file, so the
 * tests compare the path before and after, then read the new file's frames, sound or length
 * through Media. open() registers the clip's duration with the retriever before the activity
 * starts. prepare() reports a 160 by 120 video size, which pixel() also assumes.
 * keptByAFilterCancel checks that, after an edit, a cancelled filter leaves the edited file in
 * place.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.time.Duration;

import flc.ast.Media;
import flc.ast.ToolLauncher;
import flc.ast.Waits;
import mydxx.glgjx.mes.R;
import util.StorageUtil2;

@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {

    private VideoEditActivity open() throws Exception {
        Intent intent = ToolLauncher.open("Video edit", Media.video(true));
        // the video's length, as a phone's retriever reads it
        ShadowMediaMetadataRetriever.addMetadata(VideoEditActivity.videoPath, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(Math.round(Media.duration(VideoEditActivity.videoPath) * 1000)));
        // The duration was registered under the static path before this build, so setup can read
        // it; a 2.0 s clip, for example, is registered as "2000".
        VideoEditActivity activity = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
        // Idling runs the work posted during setup before any tool is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the item at position of the list with id list. */
    private static void tapItem(VideoEditActivity activity, int list, int position) {
        // Idling first lets the list lay out and bind its rows, because
        // findViewHolderForAdapterPosition returns null for a position with no bound row.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView view = activity.findViewById(list);
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The player prepares the video and tells its size, as a phone's player does. */
    private static void prepare(VideoEditActivity activity) {
        VideoView video = activity.findViewById(R.id.videoView);
        // The shadow holds the listener the activity registered. Calling it with this MediaPlayer
        // subclass reports a 160 by 120 video, as a phone's player would after loading.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 160;
            }

            @Override
            public int getVideoHeight() {
                return 120;
            }
        });
    }

    private static int[] pixel(byte[] frame, int x, int y) {
        // Frames are 160 pixels wide with 3 bytes per pixel, so (80, 60) starts at byte (60 * 160
        // + 80) * 3 = 29040.
        int i = (y * 160 + x) * 3;
        // Masking with 0xff turns Java's signed bytes into values from 0 to 255.
        return new int[]{frame[i] & 0xff, frame[i + 1] & 0xff, frame[i + 2] & 0xff};
    }

    /** A filter opened and cancelled goes back to the edited video, not the first one. */
    private static void keptByAFilterCancel(VideoEditActivity activity) {
        String edited = VideoEditActivity.videoPath;
        activity.findViewById(R.id.ivVideoFilter).performClick();
        activity.findViewById(R.id.ivFilterCancel).performClick();
        assertEquals(edited, VideoEditActivity.videoPath);
    }

    @Test
    public void filterGreysTheFramesAndPlayPauses() throws Exception {
        VideoEditActivity activity = open();
        VideoView video = activity.findViewById(R.id.videoView);
        assertTrue(video.isPlaying());
        activity.findViewById(R.id.ivPlayStart).performClick();
        assertFalse(video.isPlaying());
        activity.findViewById(R.id.ivPlayStart).performClick();
        assertTrue(video.isPlaying());

        String before = VideoEditActivity.videoPath;
        activity.findViewById(R.id.ivVideoFilter).performClick();
        // The asserts below show that item 1 of the filter list greys the frames.
        tapItem(activity, R.id.rvVideoFilterList, 1);
        activity.findViewById(R.id.ivFilterConfirm).performClick();
        assertNotEquals(before, VideoEditActivity.videoPath);
        // The filtered file is both what the player shows and what a save would write.
        assertEquals(VideoEditActivity.videoPath, activity.savePath);
        assertEquals(VideoEditActivity.videoPath, shadowOf(video).getVideoPath());
        int[] blue = pixel(Media.frame(before), 80, 60);
        int[] grey = pixel(Media.frame(VideoEditActivity.videoPath), 80, 60);
        // The source frame is blue, with blue more than 100 above red.
        assertTrue(blue[2] - blue[0] > 100);
        // Grey here means red, green and blue all lie within 16 of red.
        assertTrue(Math.abs(grey[2] - grey[0]) < 16 && Math.abs(grey[1] - grey[0]) < 16);
    }

    @Test
    public void cutKeepsThePartBetweenTheDraggedHandlesAndSaveWritesIt() throws Exception {
        VideoEditActivity activity = open();
        String before = VideoEditActivity.videoPath;
        activity.findViewById(R.id.ivVideoCut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the 2 s track: the left handle to 0.5 s, the right one to 1.5 s
        View track = activity.findViewById(R.id.bottomTrackView);
        // y is half the track's height, so the drags run across the middle of the track.
        int w = track.getWidth(), y = track.getHeight() / 2;
        // With w = 400, the left handle moves from 5 to 105 and the right handle from 395 to 295,
        // a quarter of the track each. On the 2 s clip this keeps 0.5 s to 1.5 s.
        DrawActivityTest.drag(track, 5, y, 5 + w / 4f, y);
        DrawActivityTest.drag(track, w - 5, y, w - 5 - w / 4f, y);
        activity.findViewById(R.id.ivCutConfirm).performClick();
        // The cut finishes asynchronously, so the test waits until the path changes.
        Waits.waitFor(() -> !before.equals(VideoEditActivity.videoPath));
        assertEquals(activity.getString(R.string.cut_suc), Waits.toastText());
        assertEquals(VideoEditActivity.videoPath, shadowOf((VideoView) activity.findViewById(R.id.videoView)).getVideoPath());

        activity.findViewById(R.id.ivVideoEditSave).performClick();
        // One second of idle time lets the save's posted steps run; the test then waits for the
        // copy's bytes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The saved copy keeps the edited file's name inside the myVideo folder.
        File saved = new File(StorageUtil2.getRootDir() + "/myVideo", new File(activity.savePath).getName());
        Waits.waitFor(() -> saved.length() == new File(VideoEditActivity.videoPath).length());
        // The 2 s clip cut to 0.5 s through 1.5 s must last about 1 s, within 0.15 s.
        assertEquals(1.0, Media.duration(saved.getPath()), 0.15);
    }

    @Test
    public void cutWithoutARangeOnlyShowsTheTip() throws Exception {
        VideoEditActivity activity = open();
        String before = VideoEditActivity.videoPath;
        activity.findViewById(R.id.ivVideoCut).performClick();
        // No handle was moved, so confirming has no range to cut.
        activity.findViewById(R.id.ivCutConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.cut_tip), Waits.toastText());
        assertEquals(before, VideoEditActivity.videoPath);
    }

    @Test
    public void musicPutsItsSoundUnderTheVideo() throws Exception {
        VideoEditActivity activity = open();
        String before = VideoEditActivity.videoPath;
        activity.findViewById(R.id.ivVideoMusic).performClick();
        tapItem(activity, R.id.rvVideoMusicList, 0);
        activity.findViewById(R.id.ivMusicConfirm).performClick();
        // The mix is written to a new file, so savePath no longer equals the original path.
        assertNotEquals(before, activity.savePath);
        // The video's own sound is a 3 kHz tone; music1's tone lies below 600 Hz.
        assertTrue(Media.lowVolume(activity.savePath) > Media.lowVolume(before) + 20);
        // The length stays about 2 s, so adding music neither lengthens nor shortens the clip.
        assertEquals(2.0, Media.duration(activity.savePath), 0.2);
    }

    @Test
    public void anotherMusicReplacesTheFirst() throws Exception {
        VideoEditActivity activity = open();
        activity.findViewById(R.id.ivVideoMusic).performClick();
        tapItem(activity, R.id.rvVideoMusicList, 0);
        // The low volume measured after the first pick is the baseline that the second pick must
        // fall below.
        double first = Media.lowVolume(VideoEditActivity.videoPath);
        // music4's tone lies well above 600 Hz
        ((RecyclerView) activity.findViewById(R.id.rvVideoMusicList)).scrollToPosition(3);
        tapItem(activity, R.id.rvVideoMusicList, 3);
        activity.findViewById(R.id.ivMusicConfirm).performClick();
        // Falling more than 15 below the baseline shows that music4 replaced music1's tone instead
        // of adding to it.
        assertTrue(Media.lowVolume(activity.savePath) < first - 15);
    }

    /**
     * Native graphics mode makes drawing the sticker produce real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stickerIsDrawnIntoTheVideo() throws Exception {
        VideoEditActivity activity = open();
        // The video size is reported before the sticker is placed.
        prepare(activity);
        String before = VideoEditActivity.videoPath;
        activity.findViewById(R.id.ivVideoSticker).performClick();
        tapItem(activity, R.id.rvVideoStickerList, 0);
        activity.findViewById(R.id.ivStickerConfirm).performClick();
        Waits.waitFor(() -> !before.equals(VideoEditActivity.videoPath));
        // iv_tz1 is red (230, 57, 70), drawn in the middle of the blue frames.
        int[] middle = pixel(Media.frame(VideoEditActivity.videoPath), 80, 60);
        // The centre, which is blue in the source, must now be mostly red with low blue.
        assertTrue(middle[0] > 180 && middle[2] < 130);
        assertEquals(VideoEditActivity.videoPath, activity.savePath);
        // After the sticker edit, a cancelled filter must keep the sticker result.
        keptByAFilterCancel(activity);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textIsDrawnIntoTheVideo() throws Exception {
        VideoEditActivity activity = open();
        prepare(activity);
        String before = VideoEditActivity.videoPath;
        activity.findViewById(R.id.ivVideoText).performClick();
        ((EditText) activity.findViewById(R.id.etTextContent)).setText("HELLO");
        // The text is added first, then colour item 2 is picked; the asserts below show that it is
        // red.
        activity.findViewById(R.id.ivTextAdd).performClick();
        tapItem(activity, R.id.rvVideoTextColorList, 2);
        activity.findViewById(R.id.ivTextConfirm).performClick();
        Waits.waitFor(() -> !before.equals(VideoEditActivity.videoPath));
        byte[] frame = Media.frame(VideoEditActivity.videoPath);
        int red = 0;
        // Steps 3 bytes per pixel and counts pixels with red above 150 and blue below 120. The
        // blue background fails the blue test, so only text pixels count.
        for (int i = 0; i < frame.length; i += 3) {
            if ((frame[i] & 0xff) > 150 && (frame[i + 2] & 0xff) < 120) red++;
        }
        assertTrue("red text pixels: " + red, red > 10);
        keptByAFilterCancel(activity);
    }

    @Test
    public void speedChangesTheLengthAndSaveGoesToMyVideos() throws Exception {
        VideoEditActivity activity = open();
        String before = VideoEditActivity.videoPath;
        activity.findViewById(R.id.ivVideoSpeed).performClick();
        // The 2 s clip must come out at about 1 s after the speed change, as the assert below
        // shows.
        activity.findViewById(R.id.llSpeed4).performClick();
        activity.findViewById(R.id.ivSpeedConfirm).performClick();
        Waits.waitFor(() -> !before.equals(VideoEditActivity.videoPath));
        assertEquals(1.0, Media.duration(VideoEditActivity.videoPath), 0.15);
        keptByAFilterCancel(activity);

        activity.findViewById(R.id.ivVideoEditSave).performClick();
        // One second of idle time lets the save's posted steps run before the test waits for the
        // copied bytes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File saved = new File(StorageUtil2.getRootDir() + "/myVideo", new File(activity.savePath).getName());
        Waits.waitFor(() -> saved.length() == new File(VideoEditActivity.videoPath).length());
        assertEquals(1.0, Media.duration(saved.getPath()), 0.15);

        // The latest dialog is the one shown after saving.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvGoRecord).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The class is compared by its name string; the test expects VideoRecordActivity to be
        // started.
        assertEquals("flc.ast.activity.VideoRecordActivity", next.getComponent().getClassName());
    }
}
