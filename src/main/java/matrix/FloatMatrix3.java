/*
 * Holds nine floats in android.graphics.Matrix order and inverts them through Android's Matrix.
 */
package matrix;

import android.graphics.Matrix;

/**
 * A 3x3 matrix of nine floats in the order android.graphics.Matrix uses.
 */
public class FloatMatrix3 {

    private final float[] values;

    /**
     * Keeps the caller's array as it is, without copying it, so later writes to it show through.
     */
    public FloatMatrix3(float[] values) {
        this.values = values;
    }

    public FloatMatrix3 inverse() {
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        Matrix inverseMatrix = new Matrix();
        // When invert fails, inverseMatrix is left as a new Matrix, so the result is the identity.
        matrix.invert(inverseMatrix);
        float[] inverse = new float[9];
        inverseMatrix.getValues(inverse);
        return new FloatMatrix3(inverse);
    }

    public float[] getValues() {
        return values;
    }
}
