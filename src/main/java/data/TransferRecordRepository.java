package data;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import flc.ast.bean.TransferRecordBean;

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

    private static List<TransferRecordBean> read(String key) {
        return new Gson().fromJson(SPUtils.getInstance().getString(key, "[]"),
                new TypeToken<List<TransferRecordBean>>() {}.getType());
    }
}
