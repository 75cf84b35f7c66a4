// Replacement for the maker's slideshow screen interface (com.stark.pmu, not served).
package com.stark.pmu;

import com.stark.photomovie.render.GLTextureView;

public interface PhotoMovieView {

    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    void onPreparedPhoto(int width, int height);

    void onPreparedError();
}
