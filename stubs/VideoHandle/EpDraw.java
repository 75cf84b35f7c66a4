// Replacement for EpEditor's picture overlay (VideoHandle, not served): a picture drawn over the
// video at x, y in the given size.
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final float width;
    final float height;
    float rotate;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** The picture's turn in degrees. */
    public void setRotate(float rotate) {
        this.rotate = rotate;
    }
}
