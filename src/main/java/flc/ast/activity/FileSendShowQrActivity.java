/*
 * Shows a QR code of this device's IP address for a receiver to scan, along with the device model,
 * the total size queued in TransferableSendManager and a rough time estimate. The QR code is
 * redrawn whenever a connectivity broadcast arrives. Two listeners run at once: the send manager's
 * server socket, whose first client opens the send progress dialog, and a separate one-shot socket
 * on NOTICE_PORT. onDestroy tears down the receiver and the one-shot socket, and it clears the
 * queued transferables unless hasGoFileSend is set.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;
import com.stark.file.transfer.core.TransferableSendManager;

import util.DpConverter;
import util.FileSizeFormatter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileSendShowQrBinding;
import flc.ast.dialog.SendProgressDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import qrcode.QrCodeEncoder;

import mydxx.glgjx.mes.R;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

// 生成二维码给别人扫描
public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding> {

    private ServerSocket mServerSocket;
    /**
     * When true, onDestroy leaves the send manager's queue intact; initView resets it to false.
     */
    public boolean hasGoFileSend = false;
    private ImageView mQrCodeView;
    private BroadcastReceiver mNetReceiver;


    @Override
    public void initView() {
        //返回
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //显示设备名称
        mDataBinding.tvDeviceName.setText(new StringBuilder().append(getString(R.string.my_device_hint)).append(Build.MODEL != null ? Build.MODEL.trim().replaceAll("\\s*", "") : "").toString());
        //显示文件总大小
        mDataBinding.tvFileSize.setText(FileSizeFormatter.format(TransferableSendManager.getInstance().getTransferableTotalSize(), 0));

        //预计时间

        long min = (long) (TransferableSendManager.getInstance().getTransferableTotalSize() / (1024 * 1024 * 22.5));
        // The total byte count is divided by 1024*1024*22.5 and truncated, so 100 MiB gives 4 and
        // shows "4" plus min_text, while anything under 22.5 MiB gives 0 and shows def_min_text
        // instead.
        if (min == 0) {
            mDataBinding.tvEstimatedTime.setText(R.string.def_min_text);
        } else {
            mDataBinding.tvEstimatedTime.setText(min + getString(R.string.min_text));
        }

        hasGoFileSend = false;
        mQrCodeView = mDataBinding.ivQrCode;
        updateQrView(mQrCodeView);
        registerNetReceiver();
        TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
            @Override
            public void onFirstClientCome() {
                showSendProgressDialog();
            }
        });
        createCheckConnectTask();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_send_show_qr;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }

    private void createCheckConnectTask() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                try {
                    // Binds NOTICE_PORT and blocks on accept until one connection arrives, then
                    // closes. A bind failure, or the socket being closed from onDestroy, lands in
                    // the catch, and onNext fires in every case.
                    mServerSocket = new ServerSocket(BaseReceiveScanQrActivity1.NOTICE_PORT);
                    mServerSocket.accept();
                    mServerSocket.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {

            }
        });
    }

    private void destroyCheckConnectTask() {
        // Closing the socket here also unblocks a pending accept in the background task, which
        // then throws into its catch.
        IOUtil.close(mServerSocket);
    }

    /**
     * Starts from the address given by getIPAddress(true) and replaces it with the Wi-Fi address
     * only when that address is non-empty and begins with "192"; any exception keeps the first
     * value.
     */
    private String getIp() {
        String ip = com.blankj.utilcode.util.NetworkUtils.getIPAddress(true);
        try {
            String wifiIp = com.blankj.utilcode.util.NetworkUtils.getIpAddressByWifi();
            if (!TextUtils.isEmpty(wifiIp) && wifiIp.startsWith("192")) {
                ip = wifiIp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }


    private void registerNetReceiver() {
        // The null check keeps repeated calls from registering a second receiver;
        // unregisterNetReceiver sets the field back to null so the receiver can be registered
        // again.
        if (mNetReceiver == null) {
            mNetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    updateQrView(mQrCodeView);
                }
            };
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mNetReceiver, filter);
        }
    }

    /**
     * 显示发送进度
     */
    private void showSendProgressDialog() {
        SendProgressDialog dialog = new SendProgressDialog(mContext);
        SendProgressDialog.SendListener listener = new SendProgressDialog.SendListener() {
        };
        dialog.setListener(listener);
        dialog.show();
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView iv) {
        int dstWidthPx = DpConverter.dp2px(300);
        String ip = getIp();
        // An empty IP is encoded as the text "invalid_ip", so a QR code is still drawn, 300 dp
        // wide when converted to pixels.
        iv.setImageBitmap(QrCodeEncoder.encode(TextUtils.isEmpty(ip) ? "invalid_ip" : ip, dstWidthPx));
    }
}
