// Replacement for the maker's apk export library (com.stark.apkextract, not served): one exported
// APK file and the package it was exported from.
package com.stark.apkextract.lib.model;

public class AeExportInfo {

    public String packageName;
    public String path;
}
