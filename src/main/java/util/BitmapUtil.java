package util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

import stark.common.basic.utils.FileUtil;

/**
 * Bitmap helpers, handed on to utilcode's ImageUtils. A save without a path writes a new file in
 * the app's myTemp folder and returns it.
 */
public class BitmapUtil {

    public static Bitmap viewToBitmap(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static Bitmap captureView(View view) {
        return viewToBitmap(view);
    }

    public static Bitmap getViewBitmap(View view) {
        return viewToBitmap(view);
    }

    public static Bitmap createBitmapFromView(View view) {
        return viewToBitmap(view);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return ImageUtils.drawable2Bitmap(drawable);
    }

    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        return ImageUtils.bitmap2Bytes(bitmap, format, 100);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, path, format);
    }

    public static File saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        String path = FileUtil.generateFilePath("/myTemp", format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg");
        return saveBitmap(bitmap, path, format) ? new File(path) : null;
    }

    public static File saveBitmapToFile(Bitmap bitmap, Bitmap.CompressFormat format) {
        return saveBitmap(bitmap, format);
    }

    /**
     * Saves into the device's picture album; where the album cannot be written (or refuses
     * utilcode's "image/*" type), into myTemp.
     */
    public static File saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        File file;
        try {
            file = ImageUtils.save2Album(bitmap, format);
        } catch (IllegalArgumentException e) {
            file = null;
        }
        return file != null ? file : saveBitmap(bitmap, format);
    }
}
