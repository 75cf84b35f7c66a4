package model;

/**
 * One document of the device: size and date already as text, selected for the manage mode.
 */
public class DocItem {

    public String name;
    public String path;
    public String uri;
    public String size;
    public String date;
    public boolean selected;

    public DocItem(String name, String path, String uri, String size, String date, boolean selected) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.date = date;
        this.selected = selected;
    }
}
