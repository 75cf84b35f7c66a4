package flc.ast.bean;

import androidx.annotation.Keep;

import filter.CameraFilter;

@Keep
public class MyCameraFilterBean {

    private String name;
    private String color;
    private CameraFilter filter;

    /**
     * Selection flag; the bean never clears it on its own, and callers toggle it through
     * setSelect.
     */
    private boolean isSelect;

    public MyCameraFilterBean(String name, String color, CameraFilter filter, boolean isSelect) {
        this.name = name;
        this.color = color;
        this.filter = filter;
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public CameraFilter getFilter() {
        return filter;
    }

    public void setFilter(CameraFilter filter) {
        this.filter = filter;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
