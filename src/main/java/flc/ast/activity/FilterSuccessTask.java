/*
 * Runs on the UI thread after a filter edit succeeds. It closes the dialog, clears isFilter, makes
 * the filtered file the shared videoPath and restarts the preview from it. oldPath and savePath
 * stay unchanged until the filter confirm button copies videoPath into them.
 */
package flc.ast.activity;

import mydxx.glgjx.mes.R;

public class FilterSuccessTask implements Runnable {
    public final FilterEditorListener listener;

    public FilterSuccessTask(FilterEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.dismissDialog();
        listener.activity.isFilter = false;
        VideoEditActivity.videoPath = listener.outputPath;
        listener.activity.mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
        listener.activity.mDataBinding.videoView.setVideoPath(VideoEditActivity.videoPath);
        listener.activity.mDataBinding.videoView.seekTo(1);//初次播放问题
        listener.activity.mDataBinding.videoView.start();
        listener.activity.startTime();
    }
}
