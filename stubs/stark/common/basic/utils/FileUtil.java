// Replacement for the maker's work-file helper (stark.common.basic, not served): new file paths in
// the app's folders under its external files folder, the root util.StorageUtil2 names too.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /** A new path in the folder dir (such as "/myTemp"), named by the time, with the extension. */
    public static String generateFilePath(String dir, String extension) {
        return generateFilePathByName(dir, System.currentTimeMillis() + extension);
    }

    /** As generateFilePath, the name also carrying the name of the file it is made from. */
    public static String generateFilePath(String dir, String extension, String srcPath) {
        return generateFilePathByName(dir, System.currentTimeMillis() + "_" + FileUtils.getFileNameNoExtension(srcPath) + extension);
    }

    public static String generateFilePathByName(String dir, String name) {
        String folder = PathUtils.getExternalAppFilesPath() + (dir.startsWith("/") ? dir : "/" + dir);
        FileUtils.createOrExistsDir(folder);
        return folder + "/" + name;
    }
}
