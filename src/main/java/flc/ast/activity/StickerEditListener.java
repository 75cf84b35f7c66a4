package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import mydxx.glgjx.mes.R;

/**
 * Receives the sticker job's result: on success the video with the sticker drawn in becomes the
 * one shown and saved, and the base that a filter or music starts from.
 */
public class StickerEditListener implements OnEditorListener {
    public final StickerOverlayCallback callback;
    public final String outputPath;

    public StickerEditListener(StickerOverlayCallback callback, String outputPath) {
        this.callback = callback;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        VideoEditActivity activity = callback.activity;
        activity.runOnUiThread(() -> {
            VideoEditActivity.videoPath = outputPath;
            activity.savePath = outputPath;
            activity.oldPath = outputPath;
            activity.mDataBinding.videoView.setVideoPath(outputPath);
            activity.mDataBinding.videoView.start();
            activity.startTime();
        });
    }

    @Override
    public void onFailure() {
        ToastUtils.showShort(R.string.edit_def);
    }

    @Override
    public void onProgress(float progress) {
    }
}
