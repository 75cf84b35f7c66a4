package flc.ast.activity;

import android.app.Dialog;

/**
 * Closes the save dialog once its done state has shown.
 */
public class SaveDialogDismissTask implements Runnable {
    public final Dialog dialog;

    public SaveDialogDismissTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
