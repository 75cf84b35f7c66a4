package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

/**
 * File helpers on paths, handed on to utilcode's FileUtils. rename takes the new name, not a path.
 */
public class FileUtil2 {

    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }

    public static String getNameNoExtension(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String getExtension(String path) {
        return getFileExtension(path);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    public static boolean deleteFile(String path) {
        return delete(path);
    }

    public static boolean rename(String path, String newName) {
        return FileUtils.rename(path, newName);
    }

    public static boolean copy(String srcPath, String destPath) {
        return FileUtils.copy(srcPath, destPath);
    }

    public static boolean copyFile(String srcPath, String destPath) {
        return copy(srcPath, destPath);
    }

    public static boolean move(String srcPath, String destPath) {
        return FileUtils.move(srcPath, destPath);
    }

    public static List<File> listFiles(String dirPath) {
        return FileUtils.listFilesInDir(dirPath);
    }

    public static long getLastModified(String path) {
        return FileUtils.getFileLastModified(path);
    }

    public static long getFileLastModified(String path) {
        return getLastModified(path);
    }

    /** The size of the file, or of all in the folder, as text such as "1.5MB". */
    public static String getSize(String path) {
        return FileUtils.getSize(path);
    }

    public static long getFileSize(String path) {
        return FileUtils.getLength(path);
    }

    /** The size of the file at the path as text, as getSize. */
    public static String formatSize(String path) {
        return getSize(path);
    }
}
