package flc.ast.bean;

/**
 * A frame colour choice: the colour as "#RRGGBB" and whether it is the chosen one.
 */
public class FrameBean {

    private final String frameColor;
    private final boolean selected;

    public FrameBean(String frameColor, boolean selected) {
        this.frameColor = frameColor;
        this.selected = selected;
    }

    public String getFrameColor() {
        return frameColor;
    }

    public boolean isSelected() {
        return selected;
    }
}
