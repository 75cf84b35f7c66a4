// Stand-in for bottomtrackviewlib's track modes (not served): the modes the clip track is set to.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {

    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
