// Replacement for the maker's file transfer library (com.stark.file.transfer, not served): the
// receiver. It connects to the sender's address at TransferableSendManager.PORT (or to the host
// the system property transfer.host names), reads what the sender writes and saves the files into
// the app's "receive" folder.
package com.stark.file.transfer.core;

import android.os.Handler;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FileUtil;

public class TransferableReceiveManager {

    private static final TransferableReceiveManager sInstance = new TransferableReceiveManager();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static TransferableReceiveManager getInstance() {
        return sInstance;
    }

    public void receive(String serverIp, TransferListener listener) {
        new Thread(() -> {
            List<Transferable> items = new ArrayList<>();
            try (Socket socket = new Socket(System.getProperty("transfer.host", serverIp), TransferableSendManager.PORT);
                 DataInputStream in = new DataInputStream(socket.getInputStream())) {
                long total = in.readLong();
                int count = in.readInt();
                long done = 0;
                byte[] buf = new byte[64 * 1024];
                for (int i = 0; i < count; i++) {
                    if (in.readUTF().equals("file")) {
                        FileInfo file = new FileInfo();
                        file.setFileName(in.readUTF());
                        file.setFileType(FileType.valueOf(in.readUTF()));
                        file.setUriStr(FileUtil.generateFilePathByName("/receive", file.getFileName()));
                        try (OutputStream out = new FileOutputStream(file.getUriStr())) {
                            for (int n; (n = in.readInt()) > 0; ) {
                                in.readFully(buf, 0, n);
                                out.write(buf, 0, n);
                                long now = done += n;
                                mMain.post(() -> listener.onProgress(now, total));
                            }
                        }
                        file.setSize(new File(file.getUriStr()).length());
                        items.add(file);
                    } else {
                        List<ContactInfo> contacts = new ArrayList<>();
                        for (int n = in.readInt(); n > 0; n--) {
                            ContactInfo contact = new ContactInfo();
                            contact.setName(in.readUTF());
                            contact.setPhone(in.readUTF());
                            contacts.add(contact);
                        }
                        items.add(new TfContactInfo(contacts));
                    }
                }
                mMain.post(() -> listener.onComplete(items));
            } catch (IOException e) {
                e.printStackTrace();
                mMain.post(listener::onFail);
            }
        }).start();
    }
}
