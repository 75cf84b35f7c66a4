/*
 * Runs on the UI thread after a filter edit fails: it closes the progress dialog, clears isFilter
 * so the next filter pick is accepted again, and shows a failure toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import mydxx.glgjx.mes.R;

public class FilterFailureTask implements Runnable {
    public final FilterEditorListener listener;

    public FilterFailureTask(FilterEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.dismissDialog();
        listener.activity.isFilter = false;
        ToastUtils.showShort(R.string.add_filter_def);
    }
}
