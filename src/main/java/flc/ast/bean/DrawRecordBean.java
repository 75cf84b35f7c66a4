package flc.ast.bean;

/**
 * A saved drawing: its file path and whether it is checked for deleting.
 */
public class DrawRecordBean {

    private final String path;
    private boolean selected;

    public DrawRecordBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
