package flc.ast.bean;

/**
 * A background music choice: its raw resource, name, picture, and whether it is the chosen one.
 */
public class MusicBean {

    private final int musicRes;
    private final String musicName;
    private final int musicImage;
    private boolean selected;

    public MusicBean(int musicRes, String musicName, int musicImage, boolean selected) {
        this.musicRes = musicRes;
        this.musicName = musicName;
        this.musicImage = musicImage;
        this.selected = selected;
    }

    public int getMusicRes() {
        return musicRes;
    }

    public String getMusicName() {
        return musicName;
    }

    public int getMusicImage() {
        return musicImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
