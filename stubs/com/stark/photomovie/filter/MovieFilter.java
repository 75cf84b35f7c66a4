// Replacement for the maker's slideshow filter (com.stark.photomovie, not served): the ffmpeg
// video filter chain the export draws the frames through.
package com.stark.photomovie.filter;

public class MovieFilter {

    public final String ffmpeg;

    public MovieFilter(String ffmpeg) {
        this.ffmpeg = ffmpeg;
    }
}
