package flc.ast.bean;

import java.util.List;

/**
 * One transfer or receive: when it was, the kind of its files (as SelectFileBean's type) and the
 * files.
 */
public class TransferRecordBean {

    private final String time;
    private final int type;
    private final List<SelectFileBean> list;

    public TransferRecordBean(String time, int type, List<SelectFileBean> list) {
        this.time = time;
        this.type = type;
        this.list = list;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public List<SelectFileBean> getList() {
        return list;
    }
}
