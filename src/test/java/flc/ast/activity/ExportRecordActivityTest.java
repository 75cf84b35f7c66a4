/*
 * Robolectric tests of the export records screen, reached from the record button of the APK
 * manager. setUp installs the test apps, exports NOTES with AeExporter, builds the manager, and
 * builds ExportRecordActivity from the intent the record button starts. It then waits until the
 * list has loaded. One test checks the row's label and that install, once a row is picked,
 * launches the app. The other test deletes the picked export.
 */
package flc.ast.activity;

import static flc.ast.activity.ApkManagerActivityTest.NOTES;
import static flc.ast.activity.ApkManagerActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.apkextract.lib.model.AeExporter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.Waits;
import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
public class ExportRecordActivityTest {

    private ExportRecordActivity activity;
    private RecyclerView list;
    /**
     * Where the NOTES export is expected to land: the exporter's root directory plus the package
     * name and ".apk".
     */
    private final File exported = new File(AeExporter.getExportRootDir(), NOTES + ".apk");

    @Before
    public void setUp() throws Exception {
        ApkManagerActivityTest.installApps();
        AeExporter.getInstance().export(NOTES);
        ApkManagerActivity manager = Robolectric.buildActivity(ApkManagerActivity.class).setup().get();
        manager.findViewById(R.id.ivApkRecord).performClick();
        Intent intent = shadowOf(manager).getNextStartedActivity();
        activity = Robolectric.buildActivity(ExportRecordActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.rvExportRecord);
        // The list loads asynchronously, so no check may run before it has items.
        Waits.waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void listsTheExportAndLaunchesItsApp() {
        assertEquals(1, list.getAdapter().getItemCount());
        // A layout pass creates the holder for position 0 so its label can be read.
        list.layout(0, 0, 480, 2000);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAppItemName);
        assertEquals("Notes(1.0)", name.getText().toString());

        // In manage mode, install with nothing picked only shows a toast and starts no activity.
        activity.findViewById(R.id.ivExportManage).performClick();
        activity.findViewById(R.id.ivManageInstall).performClick();
        assertEquals("Please pick one", Waits.toastText());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the NOTES row is picked, install starts that package's launcher activity, NOTES +
        // ".Main".
        tapRow(list, NOTES);
        activity.findViewById(R.id.ivManageInstall).performClick();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(NOTES + ".Main", launch.getComponent().getClassName());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void deletesThePickedExport() throws Exception {
        activity.findViewById(R.id.ivExportManage).performClick();
        tapRow(list, NOTES);
        activity.findViewById(R.id.ivManageDelete).performClick();
        assertFalse(exported.exists());
        // After deletion the list is hidden and the no-data view shows.
        Waits.waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataView).getVisibility());
        assertEquals("Deleted", Waits.toastText());
    }
}
