/*
 * Holds one camera filter choice: a display name, a color string, the CameraView Filter to apply,
 * and whether the entry is selected. The constructor sets all four values, and each has a plain
 * getter and setter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import com.otaliastudios.cameraview.filter.Filter;

@Keep
public class MyCameraFilterBean {

    private String name;
    private String color;
    private Filter filter;

    private boolean isSelect;

    public MyCameraFilterBean(String name, String color, Filter filter, boolean isSelect) {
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

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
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
