/*
 * Html.ImageGetter that routes each image source to getImageDrawable on one of four file screens.
 * Each constructor fixes kind, from 0 to 3, and target as a matching pair; getDrawable switches on
 * kind, casts target back to that screen type and delegates.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.text.Html;

import flc.ast.activity.DocManagerActivity;
import flc.ast.activity.PicManageActivity;
import flc.ast.activity.VideoManageActivity;
import flc.ast.fragment.FileFragment;

public final class FileImageGetter implements Html.ImageGetter {
    public final int kind;
    public final Object target;

    public FileImageGetter(DocManagerActivity docManagerActivity) {
        this.kind = 0;
        this.target = docManagerActivity;
    }

    public FileImageGetter(PicManageActivity picManageActivity) {
        this.kind = 1;
        this.target = picManageActivity;
    }

    public FileImageGetter(VideoManageActivity videoManageActivity) {
        this.kind = 2;
        this.target = videoManageActivity;
    }

    public FileImageGetter(FileFragment fileFragment) {
        this.kind = 3;
        this.target = fileFragment;
    }

    @Override
    public final Drawable getDrawable(String source) {
        switch (kind) {
            case 0:
                return DocManagerActivity.getImageDrawable((DocManagerActivity) target, source);
            case 1:
                return PicManageActivity.getImageDrawable((PicManageActivity) target, source);
            case 2:
                return VideoManageActivity.getImageDrawable((VideoManageActivity) target, source);
            // Kind 3, set only by the FileFragment constructor, takes the default branch.
            default:
                return FileFragment.getImageDrawable((FileFragment) target, source);
        }
    }
}
