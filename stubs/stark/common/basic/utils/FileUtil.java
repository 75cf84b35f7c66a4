// Replacement for the maker's work-file helper (stark.common.basic, not served): new file paths in
// the app's folders under the root util.StorageUtil2 names.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;

public class FileUtil {

    /** The time of the last name given, so that two paths asked for in one millisecond differ. */
    private static long lastTime;

    /** A new path in the folder dir (such as "/myTemp"), named by the time, with the extension. */
    public static String generateFilePath(String dir, String extension) {
        return generateFilePathByName(dir, newTime() + extension);
    }

    /** As generateFilePath, the name also carrying the name of the file it is made from. */
    public static String generateFilePath(String dir, String extension, String srcPath) {
        return generateFilePathByName(dir, newTime() + "_" + FileUtils.getFileNameNoExtension(srcPath) + extension);
    }

    private static synchronized long newTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    public static String generateFilePathByName(String dir, String name) {
        String folder = util.StorageUtil2.getRootPath() + (dir.startsWith("/") ? dir : "/" + dir);
        FileUtils.createOrExistsDir(folder);
        return folder + "/" + name;
    }
}
