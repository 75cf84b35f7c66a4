// Stand-in for the maker's slideshow preview player (com.stark.photomovie, not served): the GL
// preview is a renderer, so it plays nothing; the export takes the music from PhotoMoviePresenter.
package com.stark.photomovie;

import android.content.Context;
import android.net.Uri;

public class PhotoMoviePlayer {

    public void setMusic(Context context, Uri uri) {
    }
}
