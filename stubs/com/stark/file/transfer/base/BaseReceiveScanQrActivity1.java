// Replacement for the maker's file transfer library (com.stark.file.transfer, not served): the
// receiver's scan screen. The camera and its QR decoder are a device: the decoded text arrives
// through onScanResultCallback. A text that is a sender's address (the sender answers at
// NOTICE_PORT, there or at the host transfer.host names) goes to goFileReceiveActivity; any other
// text to onScanResultFailure, with a hint.
package com.stark.file.transfer.base;

import android.net.InetAddresses;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.zxing.Result;
import com.king.zxing.R;
import com.king.zxing.ViewfinderView;

import java.net.InetSocketAddress;
import java.net.Socket;

public abstract class BaseReceiveScanQrActivity1 extends FragmentActivity {

    /** Where the sender's screen waits for the receiver's connection notice. */
    public static final int NOTICE_PORT = 8898;
    protected ViewfinderView mViewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.init(getApplication());
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public void initUI() {
    }

    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    /** The text the camera decoded from a QR code. */
    public void onScanResultCallback(Result result) {
        String ip = result.getText();
        new Thread(() -> {
            boolean sender = false;
            if (InetAddresses.isNumericAddress(ip)) {
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(System.getProperty("transfer.host", ip), NOTICE_PORT), 3000);
                    sender = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            boolean found = sender;
            runOnUiThread(() -> {
                if (found) {
                    goFileReceiveActivity(ip);
                } else {
                    ToastUtils.showShort("Not a sender's code");
                    onScanResultFailure();
                }
            });
        }).start();
    }

    public abstract void goFileReceiveActivity(String ip);

    public abstract void onScanResultFailure();
}
