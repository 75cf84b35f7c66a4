package flc.ast.bean;

/**
 * A video filter choice: its ffmpeg filter ("" for none), name, the colour its cell shows as
 * "#RRGGBB", and whether it is the chosen one.
 */
public class MyVideoFilterBean {

    private final String filter;
    private final String name;
    private final String filterId;
    private boolean select;

    public MyVideoFilterBean(String filter, String name, String filterId, boolean select) {
        this.filter = filter;
        this.name = name;
        this.filterId = filterId;
        this.select = select;
    }

    public String getFilter() {
        return filter;
    }

    public String getFilterId() {
        return filterId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
