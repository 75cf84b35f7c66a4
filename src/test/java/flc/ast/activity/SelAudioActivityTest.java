/*
 * Lists the device's audio files in SelAudioActivity and hands the ticked one to
 * AudioEditActivity, under Robolectric. Each test seeds the media store before open() builds the
 * screen, so the activity's first query finds the seeded file. The first test grants audio read
 * access before opening. The second leaves access ungranted and passes a denial into the
 * permission callback by hand.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import flc.ast.FilesTab;
import flc.ast.ToolLauncher;
import flc.ast.Waits;
import mydxx.glgjx.mes.R;
import stark.common.basic.utils.StkPermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class SelAudioActivityTest {

    /**
     * Launches with the intent the tool list builds for its audio editor entry, and runs setup so
     * the list view exists before the test looks for rows.
     */
    private SelAudioActivity open() {
        return Robolectric.buildActivity(SelAudioActivity.class, ToolLauncher.open("Audio edit")).setup().get();
    }

    @Test
    public void listsTheDeviceAudioAndOpensThePickInTheEditor() throws Exception {
        File song = FilesTab.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/", "song.mp3", "audio/mpeg", new byte[]{1}, 6000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        SelAudioActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rvAudio);
        // The list fills off the main thread, so the test waits for the single row before tapping
        // anything.
        FilesTab.waitFor(() -> list.getChildCount() == 1);

        // Tapping done with nothing ticked must only show a toast, which is why the row is ticked
        // only after this tap.
        activity.findViewById(R.id.tvSelAudioComp).performClick();
        assertEquals("Please choose an audio file", Waits.toastText());
        list.getChildAt(0).performClick();
        assertEquals("Done (1)", ((TextView) activity.findViewById(R.id.tvSelAudioComp)).getText().toString());
        activity.findViewById(R.id.tvSelAudioComp).performClick();
        assertEquals(AudioEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // AudioEditActivity takes its input from a static field, so the picked file's path is
        // checked there and not in the intent.
        assertEquals(song.getPath(), AudioEditActivity.audioPath);
    }

    @Test
    public void refusedAudioAccessListsNothing() throws Exception {
        FilesTab.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/", "song.mp3", "audio/mpeg", new byte[]{1}, 6000);
        SelAudioActivity activity = open();
        // The answer is delivered with the helper's request code, as the helper's own request
        // would receive it.
        activity.onRequestPermissionsResult(StkPermissionHelper.REQUEST_CODE,
                new String[]{Manifest.permission.READ_MEDIA_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        FilesTab.idle();
        assertEquals("Permission refused", Waits.toastText());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvAudio)).getAdapter().getItemCount());
    }
}
