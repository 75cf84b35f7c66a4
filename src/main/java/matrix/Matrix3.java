package matrix;

import android.graphics.Matrix;

/**
 * A 3 x 3 matrix in Android Matrix's value order, inverted through Android's Matrix.
 */
public class Matrix3 {

    private final float[] values;

    public Matrix3(float[] values) {
        this.values = values.clone();
    }

    /** The inverse matrix; the identity where there is none. */
    public Matrix3 inverse() {
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] result = new float[9];
        inverse.getValues(result);
        return new Matrix3(result);
    }

    public float[] getValues() {
        return values.clone();
    }
}
