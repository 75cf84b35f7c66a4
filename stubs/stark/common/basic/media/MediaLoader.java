// Replacement for the maker's media loader (stark.common.basic, not served): reads the device's
// audio and documents from Android's media store, newest first.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = query(base, null, null)) {
            while (c != null && c.moveToNext()) {
                list.add(new AudioBean(c.getString(1), c.getString(2),
                        ContentUris.withAppendedId(base, c.getLong(0)).toString(), c.getLong(4)));
            }
        }
        return list;
    }

    /** The files of the media store whose mime type is one of mimeTypes. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        Uri base = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        try (Cursor c = query(base, selection, mimeTypes.toArray(new String[0]))) {
            while (c != null && c.moveToNext()) {
                list.add(new MediaInfo(c.getString(1), c.getString(2),
                        ContentUris.withAppendedId(base, c.getLong(0)).toString(), c.getLong(3)));
            }
        }
        return list;
    }

    private static Cursor query(Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION};
        return Utils.getApp().getContentResolver().query(uri, projection, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
