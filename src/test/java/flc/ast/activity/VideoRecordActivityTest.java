/*
 * Lists the files in the app's myVideo folder on VideoRecordActivity and works through each row's
 * menu: share, rename and delete, in that order, on the same single file. External storage is
 * reported as mounted, and a 4-byte clip is written before the activity is built, so the first
 * load finds it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import flc.ast.FilesTab;
import mydxx.glgjx.mes.R;
import util.StorageUtil2;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordActivityTest {

    @Test
    public void listsMyVideosAndSharesRenamesAndDeletesOne() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(StorageUtil2.getRootPath(), "myVideo");
        dir.mkdirs();
        File clip = new File(dir, "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[]{1, 2, 3, 4});
        VideoRecordActivity activity = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvVideoList);
        // Idling lets the folder listing finish before the first row is read.
        FilesTab.idle();
        assertEquals("clip.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.tvVideoRecordItemName)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ivVideoRecordItemEdit).performClick();
        // Menu item 1 shares. The checked text is the mime type, the file name and the size in
        // bytes, and the file is 4 bytes long.
        FilesTab.menu(1);
        assertEquals("video/* clip.mp4 4", FilesTab.shared(activity));

        list.getChildAt(0).findViewById(R.id.ivVideoRecordItemEdit).performClick();
        // Menu item 2 renames. The new name is typed without an extension, so "trip" must become
        // trip.mp4.
        FilesTab.menu(2);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDialogFormatRename)).setText("trip");
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogRenameConfirm).performClick();
        FilesTab.idle();
        File trip = new File(dir, "trip.mp4");
        // The rename must happen on disk, not only in the list.
        assertTrue(trip.exists());
        assertEquals("trip.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.tvVideoRecordItemName)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ivVideoRecordItemEdit).performClick();
        // Delete runs after the rename, so the renamed file is the one removed. The folder is then
        // empty and the no-data image shows.
        FilesTab.menu(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteConfirm).performClick();
        assertFalse(trip.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivVideoRecordNoData).getVisibility());
    }
}
