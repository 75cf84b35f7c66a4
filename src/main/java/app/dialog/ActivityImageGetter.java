/*
 * Html.ImageGetter that forwards each image source to the loadImageDrawable helper of one of four
 * screens. The constructor used sets kind to a value from 0 to 3 and stores the screen as target;
 * getDrawable switches on kind, casts target back to that screen type and calls the matching
 * helper.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.text.Html;

import flc.ast.activity.AudioManageActivity;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.activity.VideoRecordActivity;
import flc.ast.fragment.HomeFragment;

public final class ActivityImageGetter implements Html.ImageGetter {
    /**
     * Each constructor sets kind and target as a pair, and both are final, so the cast in
     * getDrawable always matches the stored object.
     */
    public final int kind;
    public final Object target;

    public ActivityImageGetter(AudioManageActivity audioManageActivity) {
        this.kind = 0;
        this.target = audioManageActivity;
    }

    public ActivityImageGetter(DrawRecordActivity drawRecordActivity) {
        this.kind = 1;
        this.target = drawRecordActivity;
    }

    public ActivityImageGetter(VideoRecordActivity videoRecordActivity) {
        this.kind = 2;
        this.target = videoRecordActivity;
    }

    public ActivityImageGetter(HomeFragment homeFragment) {
        this.kind = 3;
        this.target = homeFragment;
    }

    @Override
    public final Drawable getDrawable(String source) {
        switch (kind) {
            case 0:
                return AudioManageActivity.loadImageDrawable((AudioManageActivity) target, source);
            case 1:
                return DrawRecordActivity.loadImageDrawable((DrawRecordActivity) target, source);
            case 2:
                return VideoRecordActivity.loadImageDrawable((VideoRecordActivity) target, source);
            // Kind 3, set only by the HomeFragment constructor, takes this default branch.
            default:
                return HomeFragment.loadImageDrawable((HomeFragment) target, source);
        }
    }
}
