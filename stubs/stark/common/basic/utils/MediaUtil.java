// Replacement for the maker's media helper (stark.common.basic, not served): reads a media file's
// facts through Android's MediaMetadataRetriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

public class MediaUtil {

    /** The length of the audio or video at path (or content:// uri) in milliseconds, 0 when it cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("content:")) retriever.setDataSource(Utils.getApp(), Uri.parse(path));
            else retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
