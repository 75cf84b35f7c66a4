/*
 * Exports music-album videos through MusicAlbumActivity and checks the saved file by running the
 * ffmpeg and ffprobe command-line tools on it. Each test builds the activity on solid-colour
 * pictures made by ffmpeg and taps through the menu panels with choose. Then save clears the
 * output folder and waits for a new file to appear in it. Frames are sampled at set seconds and
 * positions and compared by colour, and the sound is checked by counting zero crossings. Waiting
 * sleeps and then drains the main looper, so results posted from background work reach the
 * activity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import flc.ast.HomeActivity;
import flc.ast.ToolLauncher;
import mydxx.glgjx.mes.R;
import util.StorageUtil2;

@RunWith(RobolectricTestRunner.class)
public class MusicAlbumActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void exportsThePhotosWithTheTransitionAndMusicThenGoesHome() throws Exception {
        // Red, lime and blue are ffmpeg's named colours with a single channel at 255, so the
        // expected frames are pure red, pure green and pure blue.
        MusicAlbumActivity activity = open(photo("red"), photo("lime"), photo("blue"));
        // The assertions below rely on two choices: position 4 in the transition list gives a
        // slide to the left, and position 1 in the music list gives the 550 Hz tone.
        choose(activity, R.id.llAnimation, R.id.rvTransfer, 4);
        choose(activity, R.id.llMusic, R.id.rvMusic, 1);
        File video = save(activity);

        // The three samples are 2.5 s apart and each lands on a different photo. An x of 328
        // centres the 64 px square, since 328 + 32 = 360 is half of 720.
        assertColour(video, 1.0, 328, 255, 0, 0);
        assertColour(video, 3.5, 328, 0, 255, 0);
        assertColour(video, 6.0, 328, 0, 0, 255);
        // halfway through the slide to the left: red leaving on the left, green coming on the right
        assertColour(video, 2.5, 100, 255, 0, 0);
        // The two squares sit symmetrically, 100 to 164 on the left and 556 to 620 on the right,
        // each 100 px from its edge of the 720 px frame.
        assertColour(video, 2.5, 556, 0, 255, 0);
        // music2 is a 550 Hz tone: count the zero crossings of one second of the sound
        byte[] pcm = run("ffmpeg", "-v", "error", "-ss", "1", "-i", video.getPath(), "-map", "0:a", "-t", "1",
                "-ac", "1", "-ar", "22050", "-f", "s16le", "-");
        // The sound is decoded to mono 16-bit little-endian samples at 22050 Hz, so one second
        // gives 44100 bytes. The high byte of each sample, which carries its sign, is at the odd
        // index, and the loop compares each sample's sign with the sign of the one before it.
        int crossings = 0;
        for (int i = 2; i < pcm.length - 1; i += 2) {
            if ((pcm[i + 1] < 0) != (pcm[i - 1] < 0)) crossings++;
        }
        // A sine crosses zero twice per cycle, so a 550 Hz tone gives about 1100 crossings in the
        // second. Halving that gives 550, with 30 allowed either way.
        assertEquals(550, crossings / 2, 30);

        // Advancing the main looper's clock by one second lets the delayed move to the home screen
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void greyFilterGivesGreyFrames() throws Exception {
        MusicAlbumActivity activity = open(photo("red"), photo("lime"));
        choose(activity, R.id.llFilter, R.id.rvFilter, 1);
        File video = save(activity);

        // The expected greys are the standard luma weights times 255: 0.299 × 255 ≈ 76 for red and
        // 0.587 × 255 ≈ 150 for lime, the same in all three channels.
        assertColour(video, 1.0, 328, 76, 76, 76);
        assertColour(video, 3.5, 328, 150, 150, 150);
        // no music chosen: no sound stream
        assertEquals("", new String(run("ffprobe", "-v", "error", "-select_streams", "a",
                "-show_entries", "stream=codec_type", "-of", "csv=p=0", video.getPath())).trim());
    }

    @Test
    public void failedExportSaysSoAndStays() throws Exception {
        // The file has a .png name but text content, so it cannot be decoded as a picture.
        File notAPhoto = tmp.newFile("note.png");
        Files.write(notAPhoto.toPath(), "not a picture".getBytes());
        MusicAlbumActivity activity = open(notAPhoto);
        // Screens started while the activity was set up are discarded, so the later null check
        // sees only what the save tap started.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.ivMusicAlbumSave).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Saving failed", toast.getText().toString());

        // The same one-second advance that leads to the home screen after a good export must start
        // nothing here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private MusicAlbumActivity open(File... photos) {
        Intent intent = ToolLauncher.open("Music album", photos);
        return Robolectric.buildActivity(MusicAlbumActivity.class, intent).setup().get();
    }

    /** Opens the panel from the menu and taps the item at position in its list. */
    private void choose(MusicAlbumActivity activity, int menu, int list, int position) {
        // Idling after the menu tap lets the panel and its list lay out.
        // findViewHolderForAdapterPosition gives no holder for an item that was never laid out.
        activity.findViewById(menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // a music choice is set in the background behind the loading dialog
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private File save(MusicAlbumActivity activity) {
        // Clearing the folder first means the one file found afterwards is this export, and the
        // wait ends as soon as that file appears.
        File dir = new File(StorageUtil2.getStorageRootPath(), "myMusicAlbum");
        FileUtils.deleteAllInDir(dir);
        activity.findViewById(R.id.ivMusicAlbumSave).performClick();
        waitFor(() -> dir.list() != null && dir.list().length > 0);
        return dir.listFiles()[0];
    }

    private File photo(String colour) throws Exception {
        File file = new File(tmp.getRoot(), colour + ".png");
        // The 72x128 picture has the same 9:16 shape as the 720x1280 video, at a tenth of the
        // size.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=" + colour + ":s=72x128", "-frames:v", "1", file.getPath());
        return file;
    }

    /** The colour of the 64 px square at x (middle height) of the frame at second, in the 720x1280 video. */
    private void assertColour(File video, double second, int x, int r, int g, int b) throws Exception {
        // The 64 px square is cropped from height 608, so its middle is at 640, half of 1280, and
        // it is shrunk to a single pixel. The rgb24 output gives three bytes, masked with 0xff to
        // read them unsigned, and each may be up to 24 off.
        byte[] px = run("ffmpeg", "-v", "error", "-ss", String.valueOf(second), "-i", video.getPath(), "-frames:v", "1",
                "-vf", "crop=64:64:" + x + ":608,scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        String at = "at " + second + "s";
        assertEquals(at, r, px[0] & 0xff, 24);
        assertEquals(at, g, px[1] & 0xff, 24);
        assertEquals(at, b, px[2] & 0xff, 24);
    }

    private static byte[] run(String... cmd) throws Exception {
        // The tool's errors go straight to the test's own error output. Standard output is read to
        // the end before waiting, so a full pipe cannot stall the process. A nonzero exit code
        // fails the test.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        byte[] out = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Up to 2400 rounds of 50 ms, about two minutes, before giving up. The condition is
        // checked only after the looper has been drained.
        for (int i = 0; i < 2400; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }
}
