// Replacement for the maker's private-to-public copy helper (stark.common.basic, not served): copies
// a file of the app into the device's shared Movies or Music collection through the MediaStore,
// or into the shared folder itself where no MediaStore answers.
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES);
    }

    public static Uri copyPrivateAudioToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC);
    }

    private static Uri copy(Context context, String path, Uri collection, String folder) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, FileUtils.getFileName(path));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(collection, values);
        } catch (RuntimeException ignored) {
        }
        if (uri != null) {
            try (InputStream in = new FileInputStream(path);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return uri;
            } catch (IOException | NullPointerException ignored) {
            }
        }
        File dest = new File(Environment.getExternalStoragePublicDirectory(folder), FileUtils.getFileName(path));
        return FileUtils.copy(new File(path), dest) ? Uri.fromFile(dest) : null;
    }
}
