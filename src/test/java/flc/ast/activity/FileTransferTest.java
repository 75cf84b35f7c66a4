/*
 * Robolectric tests of sending and receiving by QR code. The sending screen picks items across its
 * tabs, and the QR screen shows a code bitmap. ZXing decodes that bitmap and the decoded result is
 * handed to the scanning screen, which receives the files. The test then reads the records from
 * TransferRecordRepository and the home screen. setUp points the transfer host at the loopback
 * address, marks storage mounted and grants the media, contacts and camera permissions. Further
 * tests cover a scanned text that isn't a sender's code, Send with nothing chosen, and the total
 * size shown for an audio file plus an app.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import data.TransferRecordRepository;
import flc.ast.FilesTab;
import flc.ast.HomeActivity;
import flc.ast.Transfer;
import flc.ast.adapter.AppAdapter;
import flc.ast.adapter.TransferRecordAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferRecordBean;
import flc.ast.Waits;
import mydxx.glgjx.mes.R;
import util.FileSizeFormatter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileTransferTest {

    @Before
    public void setUp() {
        System.setProperty("transfer.host", "127.0.0.1"); // the sender runs on this machine
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Reading images, video, audio and contacts covers each tab, and camera covers the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
    }

    /**
     * A seeded Random gives the same bytes on every run, and different seeds keep payloads apart,
     * so received files can be compared byte for byte.
     */
    private static byte[] bytes(int n, long seed) {
        byte[] b = new byte[n];
        new Random(seed).nextBytes(b);
        return b;
    }

    /** Taps the item at of the list listId once it shows. */
    private static void pick(TransferFileActivity activity, int listId, int at) throws InterruptedException {
        ViewGroup list = activity.findViewById(listId);
        // Waits until the list has more than `at` children, since each tab fills asynchronously.
        FilesTab.waitFor(() -> list.getChildCount() > at);
        list.getChildAt(at).performClick();
    }

    /** The names of the files in the record list of the files tab. */
    private static List<String> shown(HomeActivity home) {
        List<String> names = new ArrayList<>();
        RecyclerView records = home.findViewById(R.id.rvRecord);
        // Flattens every record's files in adapter order, so the comparison checks order as well
        // as names.
        for (TransferRecordBean record : ((TransferRecordAdapter) records.getAdapter()).getData()) {
            for (SelectFileBean file : record.getList()) names.add(file.getName());
        }
        return names;
    }

    @Test
    public void aPictureAVideoAndAContactArriveByTheSendersCode() throws Exception {
        byte[] picture = bytes(150_000, 1), video = bytes(90_000, 2);
        FilesTab.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/", "a.png", "image/png", picture, 0);
        FilesTab.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "b.mp4", "video/mp4", video, 2000);
        Transfer.addContact();

        ActivityController<TransferFileActivity> sender = Robolectric.buildActivity(TransferFileActivity.class, FilesTab.open(R.id.ivTransfer)).setup();
        TransferFileActivity send = sender.get();
        ViewGroup tabs = send.findViewById(R.id.rvTransferFileTab);
        pick(send, R.id.rvPicture, 0);
        // Tab 1 lists videos and tab 4 lists contacts. Both contact rows are picked.
        tabs.getChildAt(1).performClick();
        pick(send, R.id.rvVideo, 1); // Robolectric's media store lists the picture among the videos too
        tabs.getChildAt(4).performClick();
        pick(send, R.id.rvContacts, 0);
        pick(send, R.id.rvContacts, 1);
        // Four items are chosen: the picture, the video and two contacts.
        assertEquals("Done (4)", ((TextView) send.findViewById(R.id.tvSend)).getText().toString());
        send.findViewById(R.id.tvSend).performClick();
        ActivityController<FileSendShowQrActivity> shower = Robolectric.buildActivity(FileSendShowQrActivity.class, shadowOf(send).getNextStartedActivity()).setup();
        FileSendShowQrActivity qr = shower.get();

        // the receiver's camera reads the code on the sender's screen
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        // The pixels are copied row by row, with the width as stride, into an RGBLuminanceSource.
        // HybridBinarizer then reduces them to black and white for QRCodeReader.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        Result text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))));
        FileScanQrActivity scan = Robolectric.buildActivity(FileScanQrActivity.class, FilesTab.open(R.id.ivReceive)).setup().get();
        Thread.sleep(500); // the sender's screen starts listening
        // The decoded result goes straight into the scan callback, in place of a camera frame.
        scan.onScanResultCallback(text);
        // The four items arrive as three records on each side: the picture, the video, and one
        // record holding both contacts.
        FilesTab.waitFor(() -> TransferRecordRepository.getReceiveRecords().size() == 3
                && TransferRecordRepository.getTransferRecords().size() == 3);

        List<TransferRecordBean> received = TransferRecordRepository.getReceiveRecords();
        assertArrayEquals(picture, Files.readAllBytes(new File(received.get(0).getList().get(0).getPath()).toPath()));
        assertArrayEquals(video, Files.readAllBytes(new File(received.get(1).getList().get(0).getPath()).toPath()));
        // both contacts arrive once, together
        List<String> contacts = new ArrayList<>();
        // For a contact, the path field holds its phone number.
        for (SelectFileBean contact : received.get(2).getList()) contacts.add(contact.getName() + " " + contact.getPath());
        assertEquals(List.of(Transfer.NAME + " " + Transfer.PHONE, Transfer.NAME2 + " " + Transfer.PHONE2), contacts);

        shower.destroy();
        sender.destroy();
        HomeActivity home = FilesTab.home();
        // Sender and receiver are this same app, so the default record list and the receive record
        // list must both show the same four names in the same order.
        assertEquals(List.of("a.png", "b.mp4", Transfer.NAME, Transfer.NAME2), shown(home));
        home.findViewById(R.id.tvReceiveRecord).performClick();
        FilesTab.idle();
        assertEquals(List.of("a.png", "b.mp4", Transfer.NAME, Transfer.NAME2), shown(home));
    }

    @Test
    public void aScannedTextThatIsNoSendersAddressReceivesNothing() throws Exception {
        FileScanQrActivity scan = Robolectric.buildActivity(FileScanQrActivity.class, FilesTab.open(R.id.ivReceive)).setup().get();
        // A result whose text is "hello", with no raw bytes, points or format.
        scan.onScanResultCallback(new Result("hello", null, null, null));
        FilesTab.waitFor(() -> Waits.toastText() != null);
        assertEquals("Not a sender's code", Waits.toastText());
        // No dialog may open and nothing may be recorded.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, TransferRecordRepository.getReceiveRecords().size());
    }

    @Test
    public void withNothingChosenSendOnlyHints() throws Exception {
        FilesTab.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/", "a.png", "image/png", new byte[]{1}, 0);
        TransferFileActivity send = Robolectric.buildActivity(TransferFileActivity.class, FilesTab.open(R.id.ivTransfer)).setup().get();
        pick(send, R.id.rvPicture, 0);
        // The second tap on the same picture clears the choice.
        pick(send, R.id.rvPicture, 0); // chosen, then not
        send.findViewById(R.id.tvSend).performClick();
        FilesTab.idle();
        assertEquals("Choose something to send first", Waits.toastText());
        assertNull(shadowOf(send).getNextStartedActivity());
    }

    @Test
    public void anAudioAndAnAppGoWithTheirSize() throws Exception {
        FilesTab.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/", "c.mp3", "audio/mpeg", bytes(3000, 3), 1000);
        // The app's source directory points at a 5000-byte temp APK.
        File apk = File.createTempFile("notes", ".apk");
        Files.write(apk.toPath(), bytes(5000, 4));
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.notes";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);

        ActivityController<TransferFileActivity> sender = Robolectric.buildActivity(TransferFileActivity.class, FilesTab.open(R.id.ivTransfer)).setup();
        TransferFileActivity send = sender.get();
        ViewGroup tabs = send.findViewById(R.id.rvTransferFileTab);
        tabs.getChildAt(2).performClick();
        pick(send, R.id.rvAudio, 0);
        tabs.getChildAt(3).performClick();
        RecyclerView apps = send.findViewById(R.id.rvApp);
        FilesTab.waitFor(() -> apps.getChildCount() > 0);
        List<ApkBean> listed = ((AppAdapter) apps.getAdapter()).getData();
        // The order of the app list isn't known, so the row whose package matches is tapped, with
        // child i taken for data item i.
        for (int i = 0; i < listed.size(); i++) {
            if (listed.get(i).pkgName.equals(app.packageName)) apps.getChildAt(i).performClick();
        }
        send.findViewById(R.id.tvSend).performClick();
        ActivityController<FileSendShowQrActivity> shower = Robolectric.buildActivity(FileSendShowQrActivity.class, shadowOf(send).getNextStartedActivity()).setup();
        // The expected size is 3000 bytes of audio plus the 5000-byte APK, 8000 in all, formatted
        // with FileSizeFormatter.
        assertEquals(FileSizeFormatter.format(8000, 0), ((TextView) shower.get().findViewById(R.id.tvFileSize)).getText().toString());
        shower.destroy();
        sender.destroy();
    }
}
