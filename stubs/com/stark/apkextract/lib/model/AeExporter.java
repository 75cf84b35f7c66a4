// Replacement for the maker's apk export library (com.stark.apkextract, not served): copies an
// installed app's APK file (its sourceDir) into the export folder as <package>.apk, and lists and
// deletes the exported files.
package com.stark.apkextract.lib.model;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AeExporter {

    private static final AeExporter INSTANCE = new AeExporter();

    public static AeExporter getInstance() {
        return INSTANCE;
    }

    public static String getExportRootDir() {
        return new File(Environment.getExternalStorageDirectory(), "ApkExport").getPath();
    }

    public static String getExportFileName(String pkgName) {
        return pkgName + ".apk";
    }

    private static File exportFile(String pkgName) {
        return new File(getExportRootDir(), getExportFileName(pkgName));
    }

    public boolean isExportExist(String pkgName) {
        return exportFile(pkgName).exists();
    }

    /** Copies the app's APK file into the export folder, over an earlier export; false if it fails. */
    public boolean export(String pkgName) {
        return FileUtils.copy(AppUtils.getAppPath(pkgName), exportFile(pkgName).getPath());
    }

    public List<AeExportInfo> getExportInfos() {
        List<AeExportInfo> infos = new ArrayList<>();
        for (File file : FileUtils.listFilesInDirWithFilter(getExportRootDir(), f -> f.getName().endsWith(".apk"))) {
            AeExportInfo info = new AeExportInfo();
            info.packageName = file.getName().substring(0, file.getName().length() - 4);
            info.path = file.getPath();
            infos.add(info);
        }
        return infos;
    }

    public void delExport(AeExportInfo info) {
        FileUtils.delete(info.path);
    }
}
