/*
 * Non-cancelable progress dialog that starts sending through TransferableSendManager each time it
 * is shown. It updates the bar and state text from the transfer callbacks and stores the sent
 * items as records on completion. It becomes cancelable again only after completion or failure, so
 * it cannot be dismissed mid-transfer.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.stark.file.transfer.core.TransferListener;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import java.util.List;

import data.TransferRecordRepository;

import mydxx.glgjx.mes.R;

/**
 * Sends the queued items to the receiver that connected, showing the progress; once all is sent,
 * saves them as transfer records.
 */
public class SendProgressDialog extends Dialog {

    public interface SendListener {
    }

    private SendListener listener;

    public SendProgressDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_transfer_progress);
        setCancelable(false);
        ((TextView) findViewById(R.id.tvTransferState)).setText(R.string.sending);
    }

    public void setListener(SendListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        TextView state = findViewById(R.id.tvTransferState);
        ProgressBar progress = findViewById(R.id.pbTransfer);
        TransferableSendManager.getInstance().send(new TransferListener() {
            @Override
            public void onProgress(long done, long total) {
                // Same percentage as the receive dialog: done 300 of total 1200 gives 25, and a
                // zero total gives 0 instead of a division by zero.
                progress.setProgress((int) (done * 100 / Math.max(total, 1)));
            }

            @Override
            public void onComplete(List<Transferable> items) {
                // false here, true in the receive dialog.
                TransferRecordRepository.addRecords(false, items);
                progress.setProgress(100);
                state.setText(R.string.send_suc);
                setCancelable(true);
            }

            @Override
            public void onFail() {
                state.setText(R.string.transfer_fail);
                setCancelable(true);
            }
        });
    }
}
