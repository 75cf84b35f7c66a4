/*
 * Scans a sender's QR code, and once the base scanner reports the sender's address it opens a
 * receive progress dialog aimed at that address. initUI styles the status bar, blanks the scan
 * frame's label and wires up the back button.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;

import com.king.zxing.ViewfinderView;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.dialog.ReceiverProgressDialog;

import mydxx.glgjx.mes.R;

import stark.common.basic.utils.StatusBarUtils;

// 扫描二维码接收文件
public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {
    @Override
    public void goFileReceiveActivity(String ip) {
        // 收到了服务端发来的连接通知
        showReceiverDialog(ip);
    }

    /**
     * 弹出接收对话框
     *
     * @param ip 服务端的IP
     */
    private void showReceiverDialog(String ip) {
        // The dialog starts with hasSuccess false and connects to the given serverIp; its listener
        // overrides nothing.
        ReceiverProgressDialog dialog = new ReceiverProgressDialog(this);
        dialog.hasSuccess = false;
        dialog.serverIp = ip;
        ReceiverProgressDialog.ReceiverListener listener = new ReceiverProgressDialog.ReceiverListener() {
        };
        dialog.setListener(listener);
        dialog.show();
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);

        ViewfinderView viewfinderView = findViewById(getViewfinderViewId());
        // The view that was found is stored in the inherited mViewfinderView field; its label is
        // only cleared when the layout actually contains it.
        mViewfinderView = viewfinderView;
        if (viewfinderView != null) {
            viewfinderView.setLabelText("");
        }
        ImageView ivFileBack = findViewById(R.id.ivFileScanBack);
        ivFileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void onScanResultFailure() {

    }

}
