// Stand-in for the maker's GL slideshow renderer (com.stark.photomovie, not served): draws nothing;
// keeps the filter set on it, which the export (PhotoMoviePresenter) applies.
package com.stark.photomovie.render;

import com.stark.photomovie.filter.MovieFilter;

public class GLMovieRenderer {

    MovieFilter movieFilter;

    public void setMovieFilter(MovieFilter filter) {
        movieFilter = filter;
    }

    public MovieFilter getMovieFilter() {
        return movieFilter;
    }
}
