/*
 * Tests the APK manager screen's export against apps put into Robolectric's package manager: Notes
 * with a real APK file, Game whose APK path does not exist, and a system app. setUp installs them,
 * sets all-files access through FilesTab and waits for the list to fill. The export helper enters
 * manage mode, ticks one row and taps export, and the tests answer the confirm dialog. Results are
 * checked through the toast text and the bytes of the file under AeExporter's export root.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.apkextract.lib.model.AeExporter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import flc.ast.adapter.AppAdapter;
import flc.ast.FilesTab;
import flc.ast.Waits;
import mydxx.glgjx.mes.R;
import stark.common.basic.base.GeneralEvtDialog;

@RunWith(RobolectricTestRunner.class)
public class ApkManagerActivityTest {

    static final String NOTES = "com.example.notes";
    static final String GAME = "com.example.game";
    static final byte[] NOTES_APK = "PK notes apk".getBytes();

    /** Installs Notes (its APK file present, with a launcher screen), Game (APK file gone) and a system app. */
    static void installApps() throws Exception {
        File apk = File.createTempFile("notes", ".apk");
        Files.write(apk.toPath(), NOTES_APK);
        install(NOTES, "Notes", apk.getPath(), 0);
        // Game's sourceDir names a file that is not there, which is what makes its export end in
        // "Export failed".
        install(GAME, "Game", "/data/app/missing/base.apk", 0);
        install("com.example.system", "System", apk.getPath(), ApplicationInfo.FLAG_SYSTEM);
        // Notes also gets a Main screen with a MAIN/LAUNCHER filter, so the package manager
        // resolves a launcher activity for it.
        ComponentName main = new ComponentName(NOTES, NOTES + ".Main");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, filter);
    }

    private static void install(String pkg, String label, String sourceDir, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = sourceDir;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Taps the row of the package in the list. */
    static void tapRow(RecyclerView list, String pkg) {
        // Measuring and laying out the list at 480x2000 creates view holders for its rows;
        // findViewHolderForAdapterPosition only finds rows that have been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        AppAdapter adapter = (AppAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Clicks every row whose package matches, not only the first one.
            if (adapter.getItem(i).pkgName.equals(pkg)) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
    }

    private ApkManagerActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        installApps();
        // Set before the activity is built; the last test sets it to false to see export open the
        // all-files-access settings screen instead.
        FilesTab.allFilesAccess(true);
        activity = Robolectric.buildActivity(ApkManagerActivity.class).setup().get();
        list = activity.findViewById(R.id.rvApkList);
        // The app list fills asynchronously, so the tests wait for its first row before tapping
        // anything.
        Waits.waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    /**
     * Returns the latest alert dialog shown so far, which is the export confirm whenever export
     * asked for one.
     */
    private AlertDialog export(String pkg) {
        activity.findViewById(R.id.ivApkManage).performClick();
        tapRow(list, pkg);
        activity.findViewById(R.id.ivManageExport).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Checks the label first, so a change in which button means OK, Skip or Replace fails here
     * rather than silently taking the other choice.
     */
    private static void tap(AlertDialog dialog, int which, String text) {
        Button button = dialog.getButton(which);
        assertEquals(text, button.getText().toString());
        button.performClick();
    }

    @Test
    public void exportsTheApkAndOffersCoverOrSkipTheSecondTime() throws Exception {
        AppAdapter adapter = (AppAdapter) list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.getValidData().stream().noneMatch(b -> b.pkgName.equals("com.example.system")));

        File out = new File(AeExporter.getExportRootDir(), NOTES + ".apk");
        tap(export(NOTES), AlertDialog.BUTTON_POSITIVE, "OK");
        Waits.waitFor(() -> "Exported".equals(Waits.toastText()));
        assertEquals("Exported", Waits.toastText());
        assertArrayEquals(NOTES_APK, Files.readAllBytes(out.toPath()));

        // Overwriting the export with 7 bytes lets the next steps tell a skipped export (still
        // "earlier") from a new one (the 12 bytes of NOTES_APK).
        Files.write(out.toPath(), "earlier".getBytes());
        tap(export(NOTES), AlertDialog.BUTTON_POSITIVE, "Skip");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof GeneralEvtDialog); // no export started
        assertArrayEquals("earlier".getBytes(), Files.readAllBytes(out.toPath()));

        // On a repeat export the negative button reads Replace; the wait ends when the file grows
        // back from 7 to 12 bytes.
        tap(export(NOTES), AlertDialog.BUTTON_NEGATIVE, "Replace");
        Waits.waitFor(() -> out.length() == NOTES_APK.length);
        assertArrayEquals(NOTES_APK, Files.readAllBytes(out.toPath()));
    }

    @Test
    public void anAppWithoutItsApkFileFailsToExport() throws Exception {
        tap(export(GAME), AlertDialog.BUTTON_POSITIVE, "OK");
        Waits.waitFor(() -> "Export failed".equals(Waits.toastText()));
        assertEquals("Export failed", Waits.toastText());
        assertFalse(new File(AeExporter.getExportRootDir(), GAME + ".apk").exists());
    }

    @Test
    public void exportNeedsOnePickedAppAndAllFilesAccess() {
        // With no row ticked, export only toasts "Please pick one" and shows no confirm dialog.
        activity.findViewById(R.id.ivApkManage).performClick();
        activity.findViewById(R.id.ivManageExport).performClick();
        assertEquals("Please pick one", Waits.toastText());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() instanceof GeneralEvtDialog);

        // Without all-files access, export starts the all-files-access settings screen for a
        // result, and the latest dialog is not the confirm.
        FilesTab.allFilesAccess(false);
        AlertDialog dialog = export(NOTES);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertFalse(dialog instanceof GeneralEvtDialog);
    }
}
