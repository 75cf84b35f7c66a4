/*
 * Reads the name, path, content uri, size and duration of each picture or video from the media
 * store, newest first.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's pictures (type 1) or videos (type 2) from Android's media store, newest first.
 */
public class MediaQueryHelper {

    public static List<SelectMediaEntity> getMediaList(Context context, int type) {
        // Only 1 selects pictures; any other type reads videos.
        Uri base = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Column positions matter: 0 id, 1 name, 2 path, 3 size, 4 duration, read by index below.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION};
        List<SelectMediaEntity> list = new ArrayList<>();
        // try-with-resources skips the close when query returns null, and the loop below then adds
        // nothing.
        try (Cursor c = context.getContentResolver().query(base, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                // The uri is the collection uri with the row id appended; for example, id 42 under
                // images gives that uri ending in /42.
                list.add(new SelectMediaEntity(c.getString(1), c.getString(2),
                        ContentUris.withAppendedId(base, c.getLong(0)).toString(), c.getLong(3), c.getLong(4)));
            }
        }
        return list;
    }

    /**
     * The same query as getMediaList, under another name.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        return getMediaList(context, type);
    }

    public static List<SelectMediaEntity> queryMedia(Context context, int type) {
        return getMediaList(context, type);
    }
}
