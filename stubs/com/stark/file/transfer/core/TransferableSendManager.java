// Replacement for the maker's file transfer library (com.stark.file.transfer, not served): the
// sender. It listens on PORT at the address the system property "transfer.bind" names (default
// 0.0.0.0, every address of this machine), takes the first receiver that connects and writes the
// items to it over the socket: the total size, the item count, then per item "file" (name, kind,
// the bytes in chunks ending with an empty one) or "contacts" (count, then name and phone each).
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.IOUtil;

public class TransferableSendManager {

    public static final int PORT = 8899;
    private static final TransferableSendManager sInstance = new TransferableSendManager();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<Transferable> mTransferables = new ArrayList<>();
    private ServerSocket mServer;
    private Socket mClient;

    public static TransferableSendManager getInstance() {
        return sInstance;
    }

    public void setTransferables(List<? extends Transferable> transferables) {
        mTransferables.clear();
        mTransferables.addAll(transferables);
    }

    public long getTransferableTotalSize() {
        long total = 0;
        for (Transferable item : mTransferables) {
            if (item instanceof FileInfo) total += ((FileInfo) item).getSize();
        }
        return total;
    }

    public interface IServerCallback {
        void onFirstClientCome();
    }

    /** Listens for the receiver; callback (main thread) once it has connected. */
    public void createServerSocket(IServerCallback callback) {
        new Thread(() -> {
            try {
                mServer = new ServerSocket();
                mServer.setReuseAddress(true);
                mServer.bind(new InetSocketAddress(System.getProperty("transfer.bind", "0.0.0.0"), PORT));
                mClient = mServer.accept();
                mServer.close();
                mMain.post(callback::onFirstClientCome);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** Writes the items to the receiver that connected. */
    public void send(TransferListener listener) {
        List<Transferable> items = new ArrayList<>(mTransferables);
        long total = getTransferableTotalSize();
        new Thread(() -> {
            try (DataOutputStream out = new DataOutputStream(mClient.getOutputStream())) {
                out.writeLong(total);
                out.writeInt(items.size());
                long done = 0;
                byte[] buf = new byte[64 * 1024];
                for (Transferable item : items) {
                    if (item instanceof FileInfo) {
                        FileInfo file = (FileInfo) item;
                        out.writeUTF("file");
                        out.writeUTF(file.getFileName());
                        out.writeUTF(file.getFileType().name());
                        try (InputStream in = open(file.getUriStr())) {
                            for (int n; (n = in.read(buf)) > 0; ) {
                                out.writeInt(n);
                                out.write(buf, 0, n);
                                long now = done += n;
                                mMain.post(() -> listener.onProgress(now, total));
                            }
                        }
                        out.writeInt(0);
                    } else {
                        List<ContactInfo> contacts = ((TfContactInfo) item).getContacts();
                        out.writeUTF("contacts");
                        out.writeInt(contacts.size());
                        for (ContactInfo contact : contacts) {
                            out.writeUTF(contact.getName() == null ? "" : contact.getName());
                            out.writeUTF(contact.getPhone() == null ? "" : contact.getPhone());
                        }
                    }
                }
                out.flush();
                mClient.shutdownOutput();
                mClient.getInputStream().read(); // the receiver closes once it has everything
                mMain.post(() -> listener.onComplete(items));
            } catch (IOException e) {
                e.printStackTrace();
                mMain.post(listener::onFail);
            } finally {
                IOUtil.close(mClient);
            }
        }).start();
    }

    private static InputStream open(String uri) throws IOException {
        return uri.startsWith("content:") ? Utils.getApp().getContentResolver().openInputStream(Uri.parse(uri))
                : new FileInputStream(uri);
    }

    /** Forgets the items and stops listening. */
    public void clear() {
        mTransferables.clear();
        IOUtil.close(mServer);
        IOUtil.close(mClient);
    }
}
