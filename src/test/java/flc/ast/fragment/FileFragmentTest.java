/*
 * Tests the files tab of HomeActivity. The tab shows storage use from StatFs and the sent and
 * received transfer records from TransferRecordRepository. It opens a record's file in the image
 * or video viewer, deletes files from the sent tab, and asks for all-files access before opening
 * the picture manager. Each test saves its records before FilesTab.home() builds the screen, so
 * the first load shows them. record() builds one TransferRecordBean whose files all share one
 * type, and firstFile() finds the first file of the first record row.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import data.TransferRecordRepository;
import flc.ast.FilesTab;
import flc.ast.HomeActivity;
import flc.ast.activity.ImgDetailActivity;
import flc.ast.activity.PicManageActivity;
import flc.ast.activity.VideoDetailActivity;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferRecordBean;
import flc.ast.Waits;
import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
public class FileFragmentTest {

    /**
     * Each file's name is the text after the last '/', so "/sdcard/a.png" becomes "a.png". A path
     * with no '/' keeps its whole text, because lastIndexOf returns -1.
     */
    private static TransferRecordBean record(int type, String... paths) {
        List<SelectFileBean> files = new ArrayList<>();
        for (String path : paths) {
            SelectFileBean file = new SelectFileBean();
            file.setType(type);
            file.setName(path.substring(path.lastIndexOf('/') + 1));
            file.setPath(path);
            files.add(file);
        }
        return new TransferRecordBean("2024-05-01 10:00", type, files);
    }

    /** The first file of the first record shown. */
    private static View firstFile(HomeActivity home) {
        // Each row of the record list holds its own inner list of files, and the first file of the
        // first row is returned.
        ViewGroup row = (ViewGroup) ((ViewGroup) home.findViewById(R.id.rvRecord)).getChildAt(0);
        return ((ViewGroup) row.findViewById(R.id.rvTransferRecordItemImgList)).getChildAt(0);
    }

    @Test
    public void showsStorageAndOpensTheFilesOfSentAndReceivedRecords() {
        // 64 GB of 4 KB blocks, 16 GB free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 4194304, 4194304);
        TransferRecordRepository.saveTransferRecords(new ArrayList<>(Arrays.asList(record(1, "/sdcard/a.png"))));
        TransferRecordRepository.saveReceiveRecords(new ArrayList<>(Arrays.asList(record(2, "/sdcard/b.mp4"))));
        HomeActivity home = FilesTab.home();
        assertEquals("48GB/64GB", ((TextView) home.findViewById(R.id.tvMemory)).getText().toString());
        assertEquals(75, ((ProgressBar) home.findViewById(R.id.pbMemory)).getProgress());

        // The sent record's png file opens in ImgDetailActivity, with its path in that activity's
        // static field.
        firstFile(home).performClick();
        assertEquals(ImgDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/sdcard/a.png", ImgDetailActivity.imgPath);

        home.findViewById(R.id.tvReceiveRecord).performClick();
        // Switching tabs reloads the list, so the test idles before tapping; the first row is then
        // the received record.
        FilesTab.idle();
        firstFile(home).performClick();
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/sdcard/b.mp4", VideoDetailActivity.videoPath);
    }

    /** A phone's retriever, which reads a content:// uri only when given with its context. */
    @Implements(MediaMetadataRetriever.class)
    public static class PhoneRetriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            if (path.startsWith("content:")) throw new IllegalArgumentException("setDataSource failed");
            super.setDataSource(path);
        }
    }

    @Test
    @Config(shadows = PhoneRetriever.class)
    public void aSentVideoShowsItsLength() {
        // the transfer's pick lists hand on the media store's uri
        String uri = "content://media/external/video/media/12";
        // The metadata is keyed by the context-and-uri data source, the only form PhoneRetriever
        // accepts for a content uri.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(uri)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        TransferRecordRepository.saveTransferRecords(new ArrayList<>(Arrays.asList(record(2, uri))));
        HomeActivity home = FilesTab.home();
        firstFile(home).performClick();
        // The viewer is built from the intent the home screen started, so it gets exactly what the
        // files tab handed on.
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(" / 00:04", ((TextView) video.findViewById(R.id.tvPlayRight)).getText().toString());
        // 4000 ms is shown as 00:04 and also becomes the seek bar's maximum.
        assertEquals(4000, ((SeekBar) video.findViewById(R.id.sbPlay)).getMax());
    }

    @Test
    public void deletingOnTheFirstTabKeepsTheReceivedRecords() {
        TransferRecordRepository.saveTransferRecords(new ArrayList<>(Arrays.asList(record(1, "/sdcard/a.png", "/sdcard/c.png"))));
        TransferRecordRepository.saveReceiveRecords(new ArrayList<>(Arrays.asList(record(2, "/sdcard/b.mp4"))));
        HomeActivity home = FilesTab.home();
        home.findViewById(R.id.ivRecordEdit).performClick();
        // Idling lets the list redraw in edit mode, so the next tap ticks a file instead of
        // opening it.
        FilesTab.idle();
        firstFile(home).performClick();
        home.findViewById(R.id.ivEditDelete).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) prompt.findViewById(R.id.tvDialogDeleteTip)).getText().toString().startsWith("Delete the selected items?"));
        prompt.findViewById(R.id.ivDialogDeleteConfirm).performClick();

        List<TransferRecordBean> sent = TransferRecordRepository.getTransferRecords();
        // Only the ticked a.png is removed; c.png stays in the same sent record.
        assertEquals(1, sent.get(0).getList().size());
        assertEquals("/sdcard/c.png", sent.get(0).getList().get(0).getPath());
        // Deleting on the sent tab leaves the received records untouched.
        assertEquals("/sdcard/b.mp4", TransferRecordRepository.getReceiveRecords().get(0).getList().get(0).getPath());
    }

    @Test
    public void refusedAllFilesAccessOpensNoPictureManager() {
        FilesTab.allFilesAccess(false);
        HomeActivity home = FilesTab.home();
        home.findViewById(R.id.tvPicture).performClick();
        Intent ask = shadowOf(home).getNextStartedActivity();
        // Without access, the tap opens the system settings screen for all-files access instead of
        // the picture manager.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.getAction());
        shadowOf(home).receiveResult(ask, Activity.RESULT_CANCELED, null);
        FilesTab.idle();
        // A cancelled settings screen starts nothing further and only shows a toast.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Permission refused", Waits.toastText());

        FilesTab.allFilesAccess(true);
        // Once access is granted, the same tap opens PicManageActivity directly.
        home.findViewById(R.id.tvPicture).performClick();
        assertEquals(PicManageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
