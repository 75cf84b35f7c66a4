package flc.ast.bean;

/**
 * An effect choice: its picture, its name, whether it is the chosen one and whether it is for
 * VIP members only.
 */
public class MySpecialBean {

    private final int img;
    private final String name;
    private final boolean selected;
    private final boolean vip;

    public MySpecialBean(int img, String name, boolean selected, boolean vip) {
        this.img = img;
        this.name = name;
        this.selected = selected;
        this.vip = vip;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isVip() {
        return vip;
    }
}
