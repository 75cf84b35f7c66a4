package flc.ast.bean;

import com.vilyever.drawingview.brush.drawing.ShapeBrush;

/**
 * A shape choice of the drawing board: its brush, its icon and whether it is the chosen one.
 */
public class PolygonBean {

    private final ShapeBrush shapeBrush;
    private final int icon;
    private boolean selected;

    public PolygonBean(ShapeBrush shapeBrush, int icon) {
        this.shapeBrush = shapeBrush;
        this.icon = icon;
    }

    public ShapeBrush getShapeBrush() {
        return shapeBrush;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
