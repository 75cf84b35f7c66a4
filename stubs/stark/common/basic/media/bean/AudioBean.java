// Stand-in for the maker's audio item (stark.common.basic, not served): one audio row of Android's
// media store, with a selection flag for the lists.
package stark.common.basic.media.bean;

public class AudioBean {

    private final String name;
    private final String path;
    private final String uri;
    private final long duration;
    private boolean selected;

    public AudioBean(String name, String path, String uri, long duration) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
