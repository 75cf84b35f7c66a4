/*
 * Non-cancelable progress dialog that starts a receive from serverIp each time it is shown. It
 * turns the transfer callbacks into the bar, the state text and, on completion, stored records.
 * serverIp must be set before show. The dialog becomes cancelable again only once the receive
 * completes or fails, and hasSuccess is set only on completion.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.stark.file.transfer.core.TransferListener;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;

import java.util.List;

import data.TransferRecordRepository;

import mydxx.glgjx.mes.R;

/**
 * Receives the items of the sender at serverIp, showing the progress; once all has arrived, saves
 * them as receive records and sets hasSuccess.
 */
public class ReceiverProgressDialog extends Dialog {

    public interface ReceiverListener {
    }

    /**
     * Set only in onComplete and never reset here, so it stays true across later shows.
     */
    public boolean hasSuccess;
    public String serverIp;
    private ReceiverListener listener;

    public ReceiverProgressDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_transfer_progress);
        setCancelable(false);
        ((TextView) findViewById(R.id.tvTransferState)).setText(R.string.receiving);
    }

    public void setListener(ReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        TextView state = findViewById(R.id.tvTransferState);
        ProgressBar progress = findViewById(R.id.pbTransfer);
        TransferableReceiveManager.getInstance().receive(serverIp, new TransferListener() {
            @Override
            public void onProgress(long done, long total) {
                // Percent done: done 512 of total 2048 gives 25. Math.max turns a zero total into
                // 1, so the bar shows 0 instead of dividing by zero.
                progress.setProgress((int) (done * 100 / Math.max(total, 1)));
            }

            @Override
            public void onComplete(List<Transferable> items) {
                hasSuccess = true;
                // Passes true where the send dialog passes false.
                TransferRecordRepository.addRecords(true, items);
                progress.setProgress(100);
                state.setText(R.string.receive_suc);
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
