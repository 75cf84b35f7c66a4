/*
 * Checks the picture list in PicManageActivity against two media entries added through FilesTab,
 * with all-files access granted. Outside manage mode, a tap opens ImgDetailActivity on that
 * picture. In manage mode, a tapped item is deleted after the dialog's confirmation, both from the
 * media store and from the list.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.FilesTab;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.Waits;
import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
public class PicManageActivityTest {

    private static final Uri PICTURES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    @Test
    public void listsThePicturesOpensOneAndDeletesTheChecked() throws Exception {
        FilesTab.addMedia(PICTURES, "Pictures/", "a.png", "image/png", new byte[]{1}, 0);
        FilesTab.addMedia(PICTURES, "Pictures/", "b.png", "image/png", new byte[]{2}, 0);
        FilesTab.allFilesAccess(true);
        PicManageActivity activity = Robolectric.buildActivity(PicManageActivity.class, FilesTab.open(R.id.tvPicture)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPicList);
        SelVideoAdapter adapter = (SelVideoAdapter) list.getAdapter();
        // The list fills after setup, so the count is awaited before any item is tapped.
        FilesTab.waitFor(() -> adapter.getItemCount() == 2);
        assertEquals(2, adapter.getItemCount());

        list.getChildAt(0).performClick();
        assertEquals(ImgDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The picture to show is read from the static imgPath field.
        assertEquals(adapter.getItem(0).getPath(), ImgDetailActivity.imgPath);

        // The second item's path is kept before deleting, since it moves to position 0 once the
        // first item is gone.
        String second = adapter.getItem(1).getPath();
        activity.findViewById(R.id.ivPicManage).performClick();
        FilesTab.idle();
        // In manage mode the tap selects the item for deletion instead of opening it.
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.ivManageDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteConfirm).performClick();
        FilesTab.waitFor(() -> adapter.getItemCount() == 1);
        assertEquals(1, FilesTab.mediaCount(PICTURES));
        assertEquals(1, adapter.getItemCount());
        assertEquals(second, adapter.getItem(0).getPath());
        assertEquals("Deleted", Waits.toastText());
    }
}
