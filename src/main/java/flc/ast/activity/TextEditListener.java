package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import mydxx.glgjx.mes.R;

/**
 * Receives the text job's result: on success the video with the text drawn in becomes the
 * one shown and saved, and the base that a filter or music starts from.
 */
public class TextEditListener implements OnEditorListener {
    public final TextOverlayCallback callback;
    public final String outputPath;

    public TextEditListener(TextOverlayCallback callback, String outputPath) {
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
