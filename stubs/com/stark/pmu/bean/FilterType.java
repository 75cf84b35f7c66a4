// Replacement for the maker's slideshow filter kinds (com.stark.pmu, not served), each with the
// ffmpeg video filter chain that draws it.
package com.stark.pmu.bean;

public enum FilterType {
    NONE("null"),
    GRAY("hue=s=0"),
    SNOW("noise=alls=60:allf=t"),
    KUWAHARA("median=radius=4"),
    LUT1("curves=preset=vintage"),
    LUT2("curves=preset=cross_process"),
    CAMEO("format=gray,convolution=-2 -1 0 -1 1 1 0 1 2"),
    LUT3("curves=preset=lighter"),
    LUT4("curves=preset=strong_contrast"),
    LUT5("colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131");

    public final String ffmpeg;

    FilterType(String ffmpeg) {
        this.ffmpeg = ffmpeg;
    }
}
