package flc.ast.bean;

import com.stark.apkextract.lib.model.AeExportInfo;

/**
 * An app row: the package name, the export record it came from (export records only) and whether
 * it is picked.
 */
public class ApkBean {

    public String pkgName;
    public AeExportInfo info;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
