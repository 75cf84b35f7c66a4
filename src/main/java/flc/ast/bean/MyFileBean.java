package flc.ast.bean;

/**
 * A file of the app's folders by its path, and whether it is the chosen one.
 */
public class MyFileBean {

    private final String url;
    private final boolean select;

    public MyFileBean(String url, boolean select) {
        this.url = url;
        this.select = select;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return select;
    }
}
