/*
 * Tests the audio list opened from the files tab with one song put into MediaStore by
 * FilesTab.addMedia. With READ_MEDIA_AUDIO granted, the row's menu is used for share (1), edit
 * (2), rename (3) and delete (0), each checked on the file, the MediaStore count or the started
 * screen. With the permission refused, the list stays empty.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.FilesTab;
import flc.ast.Waits;
import mydxx.glgjx.mes.R;
import stark.common.basic.utils.StkPermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class AudioManageActivityTest {

    private static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    @Test
    public void theItemMenuSharesEditsRenamesAndDeletes() throws Exception {
        File song = FilesTab.addMedia(AUDIO, "Music/", "song.mp3", "audio/mpeg", new byte[]{1, 2, 3}, 3000);
        // Granted before the activity is built, so the list can read the song.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        AudioManageActivity activity = Robolectric.buildActivity(AudioManageActivity.class, FilesTab.open(R.id.tvAudio)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAudioList);
        FilesTab.waitFor(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.ivSelAudioItemEdit).performClick();
        FilesTab.menu(1);
        assertEquals("audio/* " + song.getName() + " 3", FilesTab.shared(activity));

        list.getChildAt(0).findViewById(R.id.ivSelAudioItemEdit).performClick();
        FilesTab.menu(2);
        assertEquals(AudioEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Edit hands the song to the editor through the static AudioEditActivity.audioPath.
        assertEquals(song.getPath(), AudioEditActivity.audioPath);

        list.getChildAt(0).findViewById(R.id.ivSelAudioItemEdit).performClick();
        // Menu item 3 renames; entering "tune" keeps the .mp3 extension and renames the file on
        // disk.
        FilesTab.menu(3);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDialogFormatRename)).setText("tune");
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogRenameConfirm).performClick();
        assertFalse(song.exists());
        assertTrue(new File(song.getParent(), "tune.mp3").exists());
        // Lets the list refresh after the rename before its first row is used again.
        FilesTab.idle();

        list.getChildAt(0).findViewById(R.id.ivSelAudioItemEdit).performClick();
        FilesTab.menu(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteConfirm).performClick();
        // Delete removes the song's MediaStore entry and toasts "Deleted".
        assertEquals(0, FilesTab.mediaCount(AUDIO));
        assertEquals("Deleted", Waits.toastText());
    }

    @Test
    public void refusedAudioAccessListsNothing() throws Exception {
        FilesTab.addMedia(AUDIO, "Music/", "song.mp3", "audio/mpeg", new byte[]{1}, 1000);
        AudioManageActivity activity = Robolectric.buildActivity(AudioManageActivity.class, FilesTab.open(R.id.tvAudio)).setup().get();
        // Calls the result handler directly with a denial, as if the user refused the permission
        // prompt.
        activity.onRequestPermissionsResult(StkPermissionHelper.REQUEST_CODE,
                new String[]{Manifest.permission.READ_MEDIA_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        FilesTab.idle();
        assertEquals("Permission refused", Waits.toastText());
        // Although the song is in MediaStore, the list has no rows once access is refused.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvAudioList)).getAdapter().getItemCount());
    }
}
