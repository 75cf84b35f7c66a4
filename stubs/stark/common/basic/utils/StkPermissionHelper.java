// Replacement for the maker's permission helper (stark.common.basic, not served): asks Android for
// the permissions behind each name and calls back granted or denied. The stark.permission.* names
// stand for the storage and media permissions of the running Android version.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StkPermissionHelper {

    public static final int REQUEST_CODE = 0x5746;

    private static Activity sActivity;
    private static StkPermissionHelper sPending;

    private final List<String> mPermissions = new ArrayList<>();
    private final boolean mManageStorage;
    private ACallback mCallback;

    private StkPermissionHelper(boolean manageStorage, String... names) {
        mManageStorage = manageStorage;
        for (String name : names) mPermissions.addAll(Arrays.asList(toAndroid(name)));
    }

    /** The screen that asks; set by each screen as it is created. */
    public static void attach(Activity activity) {
        sActivity = activity;
    }

    public static StkPermissionHelper permission(String... names) {
        return new StkPermissionHelper(false, names);
    }

    /** All-files access: the Settings page on Android 11 and later, storage permissions before. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String[] toAndroid(String name) {
        boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        switch (name) {
            case "stark.permission.ACCESS_IMAGE_VIDEO":
                return media ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            case "stark.permission.ACCESS_AUDIO":
                return media ? new String[]{Manifest.permission.READ_MEDIA_AUDIO}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            case "stark.permission.ACCESS_ALL_MEDIA":
                return media ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            default:
                return new String[]{name};
        }
    }

    /** The reason shown to the person; Android's own dialog says what is asked. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (granted()) {
            mCallback.onGranted();
        } else if (mManageStorage) {
            sPending = this;
            sActivity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + sActivity.getPackageName())), REQUEST_CODE);
        } else {
            sPending = this;
            sActivity.requestPermissions(mPermissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    private boolean granted() {
        if (mManageStorage) return Environment.isExternalStorageManager();
        for (String p : mPermissions) {
            if (sActivity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Called by the asking screen when Android answers, from the permission dialog or Settings. */
    public static void onResult(int requestCode) {
        StkPermissionHelper pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) return;
        sPending = null;
        if (pending.granted()) {
            pending.mCallback.onGranted();
        } else {
            pending.mCallback.onDenied(false);
        }
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean neverReq) {
        }
    }
}
