/*
 * Robolectric tests of the document manager screen. Each test seeds media rows with FilesTab, sets
 * all-files access to granted or refused, and builds the activity from the intent FilesTab gives
 * for the document tab. The first test shares one row and renames it through the row's menu, then
 * checks both rows in manage mode and deletes them after a confirm dialog. The second test shows
 * that a cancelled permission request leaves the list empty. The list fills asynchronously, so
 * checks wait on it before reading it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
public class DocManagerActivityTest {

    /**
     * The whole external files collection. Seeding uses it, and so does the final count, which is
     * 1 after both listed rows have been deleted.
     */
    private static final Uri FILES = MediaStore.Files.getContentUri("external");

    @Test
    public void listsOnlyDocumentsSharesRenamesAndDeletesTheChecked() throws Exception {
        File pdf = FilesTab.addMedia(FILES, "Documents/", "report.pdf", "application/pdf", new byte[]{1, 2}, 0);
        FilesTab.addMedia(FILES, "Documents/", "notes.txt", "text/plain", new byte[]{3}, 0);
        // A picture is seeded in the images collection as well; the list must still show only the
        // two documents.
        FilesTab.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/", "a.png", "image/png", new byte[]{4}, 0);
        FilesTab.allFilesAccess(true);
        DocManagerActivity activity = Robolectric.buildActivity(DocManagerActivity.class, FilesTab.open(R.id.tvDocument)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvDocList);
        FilesTab.waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        // The test doesn't fix the order of the rows, so the PDF's row is found by the name it
        // shows.
        View row = ((TextView) list.getChildAt(0).findViewById(R.id.tvSelDocItemName)).getText().toString().startsWith("report")
                ? list.getChildAt(0) : list.getChildAt(1);

        row.findViewById(R.id.ivSelDocItemEdit).performClick();
        // Menu entry 1 shares the file. The expected string carries the wildcard type and the
        // PDF's file name.
        FilesTab.menu(1);
        assertEquals("*/* " + pdf.getName() + " 2", FilesTab.shared(activity));

        row.findViewById(R.id.ivSelDocItemEdit).performClick();
        // Menu entry 2 renames the file. The dialog takes only the base name and the extension is
        // kept, so "report.pdf" becomes "summary.pdf" in the same folder.
        FilesTab.menu(2);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDialogFormatRename)).setText("summary");
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogRenameConfirm).performClick();
        assertFalse(pdf.exists());
        assertTrue(new File(pdf.getParent(), "summary.pdf").exists());
        FilesTab.waitFor(() -> list.getChildCount() == 2);

        // Manage mode makes a row tap check that row. Idling between taps lets each toggle's
        // refresh settle before the next row is touched.
        activity.findViewById(R.id.ivDocManage).performClick();
        FilesTab.idle();
        list.getChildAt(0).performClick();
        FilesTab.idle();
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.ivManageDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteConfirm).performClick();
        View noData = activity.findViewById(R.id.ivDocManageNoData);
        FilesTab.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(1, FilesTab.mediaCount(FILES));
    }

    @Test
    public void refusedAllFilesAccessListsNothing() throws Exception {
        FilesTab.addMedia(FILES, "Documents/", "report.pdf", "application/pdf", new byte[]{1}, 0);
        FilesTab.allFilesAccess(false);
        DocManagerActivity activity = Robolectric.buildActivity(DocManagerActivity.class, FilesTab.open(R.id.tvDocument)).setup().get();
        // Without all-files access the activity asks at once for the settings screen. Cancelling
        // that request must leave the adapter with no items, even though a PDF was seeded.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.getAction());
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null);
        FilesTab.idle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvDocList)).getAdapter().getItemCount());
    }
}
