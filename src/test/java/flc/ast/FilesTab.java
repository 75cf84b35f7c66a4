package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import mydxx.glgjx.mes.R;

/** The files tab as a person uses it, and the device's media store the managers read. */
public final class FilesTab {

    /** The start screen with the files tab shown. */
    public static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvFile).performClick();
        idle();
        return home;
    }

    /** Taps the entry viewId of the files tab and returns the intent of the screen it starts. */
    public static Intent open(int viewId) {
        HomeActivity home = home();
        home.findViewById(viewId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Gives or takes the app's all-files access, as its page in Settings does. */
    public static void allFilesAccess(boolean granted) {
        // the device's shared storage, where Android looks the access up
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Taps item index of the attach popup shown last (the per-item menu). */
    public static void menu(int index) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(index).performClick();
    }

    /**
     * What the activity handed to Android's share sheet: the type, and the name and size of the file
     * behind the shared uri, as the receiving app reads them.
     */
    public static String shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (Cursor c = activity.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            return send.getType() + " " + c.getString(0) + " " + c.getLong(1);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work included), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
    }

    /**
     * Saves a file into the device's media store (Robolectric's media provider), as an app saving
     * media does: collection images, video, audio or files, folder such as "Music/". Returns the
     * file it made.
     */
    public static File addMedia(Uri collection, String folder, String name, String mime, byte[] bytes, long durationMs)
            throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        v.put(MediaStore.MediaColumns.SIZE, bytes.length);
        v.put(MediaStore.MediaColumns.DURATION, durationMs);
        Uri uri = resolver.insert(collection, v);
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file;
        }
    }

    /** How many items the media store holds under collection. */
    public static int mediaCount(Uri collection) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(collection, null, null, null, null)) {
            return c.getCount();
        }
    }
}
