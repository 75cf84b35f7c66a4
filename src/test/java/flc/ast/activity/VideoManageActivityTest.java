/*
 * Seeds one video into the media store, grants all-files access and opens VideoManageActivity
 * through the files tab's video entry. Tapping a row opens VideoDetailActivity, with the row's
 * path in that activity's static field. In manage mode a tap ticks the row instead, and delete
 * with confirmation removes it from the list and from the media store.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.FilesTab;
import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
public class VideoManageActivityTest {

    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    @Test
    public void listsTheVideosOpensOneAndDeletesTheChecked() throws Exception {
        File clip = FilesTab.addMedia(VIDEOS, "Movies/", "clip.mp4", "video/mp4", new byte[]{1}, 65000);
        FilesTab.allFilesAccess(true);
        VideoManageActivity activity = Robolectric.buildActivity(VideoManageActivity.class, FilesTab.open(R.id.tvVideo)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvVideoList);
        // The list fills asynchronously, so the test waits for its one row.
        FilesTab.waitFor(() -> list.getChildCount() == 1);

        list.getChildAt(0).performClick();
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(clip.getPath(), VideoDetailActivity.videoPath);

        activity.findViewById(R.id.ivVideoManage).performClick();
        // Idling lets the list redraw in manage mode, so the next tap ticks the row instead of
        // opening it.
        FilesTab.idle();
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.ivManageDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteConfirm).performClick();
        View noData = activity.findViewById(R.id.ivVideoManageNoData);
        // The no-data image appears only once the list is empty, so the test waits for it.
        FilesTab.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noData.getVisibility());
        // The deletion must also remove the video from the media store, not only from the list.
        assertEquals(0, FilesTab.mediaCount(VIDEOS));
    }
}
