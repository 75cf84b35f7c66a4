package flc.ast.bean;

/**
 * A video filter choice: its ffmpeg filter ("" for none), name, the colour its cell shows as
 * "#RRGGBB", and whether it is the chosen one.
 */
public class MyVideoFilterBean {

    private final String filter;
    private final String name;
    private final String color;
    private boolean select;

    public MyVideoFilterBean(String filter, String name, String color, boolean select) {
        this.filter = filter;
        this.name = name;
        this.color = color;
        this.select = select;
    }

    public String getFilter() {
        return filter;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
