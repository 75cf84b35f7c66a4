/*
 * Keeps the sent and received lists under two preference keys as Gson JSON, and every save
 * replaces the whole stored list. addRecords groups one transfer's items by kind in a sorted map,
 * reads the matching list, inserts one new record per kind at its front, and writes that list
 * back. Nothing is cached between calls, so each call reads the stored JSON again.
 */
package data;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferRecordBean;
import stark.common.basic.bean.ContactInfo;

/**
 * The transfer records (files sent) and receive records (files received), kept on the device as
 * JSON in the app's preferences, so they are read back after a restart.
 */
public class TransferRecordRepository {

    private static final String KEY_TRANSFER = "transfer_records";
    private static final String KEY_RECEIVE = "receive_records";

    public static List<TransferRecordBean> getTransferRecords() {
        return read(KEY_TRANSFER);
    }

    public static List<TransferRecordBean> getReceiveRecords() {
        return read(KEY_RECEIVE);
    }

    public static void saveTransferRecords(List<TransferRecordBean> records) {
        SPUtils.getInstance().put(KEY_TRANSFER, new Gson().toJson(records));
    }

    public static void saveReceiveRecords(List<TransferRecordBean> records) {
        SPUtils.getInstance().put(KEY_RECEIVE, new Gson().toJson(records));
    }

    /**
     * Adds the items of one transfer (sent, or received when receive) first in their list, one
     * record per kind: pictures 1, videos 2, audio 3, APKs 4 (FileType's order), contacts 5.
     */
    public static void addRecords(boolean receive, List<Transferable> items) {
        // TreeMap iterates its keys in ascending order, so the new records come out ordered by
        // kind number.
        Map<Integer, List<SelectFileBean>> kinds = new TreeMap<>();
        for (Transferable item : items) {
            // Every item that is not a FileInfo is cast to TfContactInfo, so items must be one of
            // these two types.
            if (item instanceof FileInfo) {
                FileInfo file = (FileInfo) item;
                // ordinal() + 1 turns the first FileType constant into kind 1, the second into 2,
                // and so on.
                add(kinds, file.getFileType().ordinal() + 1, file.getFileName(), file.getUriStr(), file.getSize());
            } else {
                for (ContactInfo contact : ((TfContactInfo) item).getContacts()) {
                    // A contact's phone number goes in the path field, and its size is fixed at 0.
                    add(kinds, 5, contact.getName(), contact.getPhone(), 0);
                }
            }
        }
        // All records from one call share this timestamp, which is precise to the minute.
        String time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
        List<TransferRecordBean> records = receive ? getReceiveRecords() : getTransferRecords();
        int i = 0;
        for (Map.Entry<Integer, List<SelectFileBean>> kind : kinds.entrySet()) {
            // Inserting at 0, 1, 2, … keeps ascending kind order at the top. For example, with
            // kinds {1, 5} and stored [A], the result is [r1, r5, A]. An empty items list adds
            // nothing, and the list is simply rewritten.
            records.add(i++, new TransferRecordBean(time, kind.getKey(), kind.getValue()));
        }
        // The list is written back under the same key it was read from, chosen by the same flag.
        if (receive) {
            saveReceiveRecords(records);
        } else {
            saveTransferRecords(records);
        }
    }

    private static void add(Map<Integer, List<SelectFileBean>> kinds, int type, String name, String path, long size) {
        SelectFileBean bean = new SelectFileBean();
        bean.setType(type);
        bean.setName(name);
        bean.setPath(path);
        bean.setSize(size);
        List<SelectFileBean> list = kinds.get(type);
        // The list for a kind is created when its first item arrives.
        if (list == null) kinds.put(type, list = new ArrayList<>());
        list.add(bean);
    }

    private static List<TransferRecordBean> read(String key) {
        // A missing key reads as "[]", so a first call gets an empty list that addRecords can
        // insert into.
        return new Gson().fromJson(SPUtils.getInstance().getString(key, "[]"),
                new TypeToken<List<TransferRecordBean>>() {}.getType());
    }
}
