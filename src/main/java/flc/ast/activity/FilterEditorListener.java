/*
 * Relays an EpEditor filter run to VideoEditActivity. Progress updates the activity's dialog text
 * directly. Success and failure each post a FilterSuccessTask or FilterFailureTask to the UI
 * thread, and each task gets this listener so it can reach the activity and outputPath.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import java.text.DecimalFormat;

import mydxx.glgjx.mes.R;

public class FilterEditorListener implements OnEditorListener {
    public final VideoEditActivity activity;
    public final String outputPath;

    public FilterEditorListener(VideoEditActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new FilterSuccessTask(this));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new FilterFailureTask(this));
    }

    @Override
    public void onProgress(float progress) {
        // Progress arrives as a fraction and is clamped to 0..100 percent, so 0.456 shows as
        // 45.6%.
        float v = progress * 100;
        if (v < 0) {
            v = 0;
        } else if (v > 100) {
            v = 100;
        }
        activity.showDialog(activity.getString(R.string.add_filter_ing) + new DecimalFormat("#.0").format(v) + "%");
    }
}
