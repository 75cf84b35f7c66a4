package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A swatch showing the colour chosen on the drawing board.
 */
public class ColorView extends View {

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
