// Stand-in for the maker's photo movie library (com.stark.photomovie, not served): the kinds of
// slideshow, each with the ffmpeg xfade transition the export (PhotoMoviePresenter) joins photos by.
package com.stark.photomovie;

public class PhotoMovieFactory {

    public enum PhotoMovieType {
        SCALE_TRANS("zoomin"), WINDOW("horzopen"), GRADIENT("fade"), VERTICAL_TRANS("slideup"),
        HORIZONTAL_TRANS("slideleft"), SCALE("squeezeh");

        public final String xfade;

        PhotoMovieType(String xfade) {
            this.xfade = xfade;
        }
    }
}
