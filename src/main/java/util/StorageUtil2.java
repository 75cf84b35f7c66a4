package util;

import com.blankj.utilcode.util.PathUtils;

/**
 * The app's storage root, where its folders (myImage, myVideo, myDraw, myTemp, ...) live: the
 * app's own files folder on external storage, or inside the app while no external storage is
 * mounted; handed on to utilcode's PathUtils.
 */
public class StorageUtil2 {

    public static String getRootPath() {
        String external = PathUtils.getExternalAppFilesPath();
        return external.isEmpty() ? PathUtils.getInternalAppFilesPath() : external;
    }

    public static String getStorageRootPath() {
        return getRootPath();
    }

    public static String getRootDir() {
        return getRootPath();
    }

    public static String getStorageRoot() {
        return getRootPath();
    }

    public static String getStoragePath() {
        return getRootPath();
    }
}
