// Stand-in for bottomtrackviewlib's clip track (not served, a renderer): a plain view that takes
// the video and the listener; its thumbnails and sliders are not drawn, so no slider moves come
// from it.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import clip.VideoClipListener;

public class ScrollClipVideoTrackView extends View {

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /** Would load the video's thumbnails over its length and place the sliders. */
    public void a(String videoPath, long duration, boolean showThumbs, long clipStart, long clipEnd, float speed) {
    }

    public void setClipVideoListener(VideoClipListener listener) {
    }
}
