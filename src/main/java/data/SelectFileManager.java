package data;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.SelectFileBean;

/**
 * The files chosen for a transfer, shared by the transfer screen and its tabs.
 */
public class SelectFileManager {

    private static final SelectFileManager sInstance = new SelectFileManager();
    public final List<SelectFileBean> selectedFiles = new ArrayList<>();

    public static SelectFileManager getInstance() {
        return sInstance;
    }
}
