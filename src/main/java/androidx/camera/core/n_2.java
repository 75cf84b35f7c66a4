package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.Nullable;

// Default behaviour for the optional ImageAnalysis.Analyzer methods.
public final class n_2 {
    /**
     * Does nothing with the matrix.
     */
    @ExperimentalAnalyzer
    public static void c(ImageAnalysis.Analyzer analyzer, Matrix matrix) {
    }

    /**
     * Returns 0 for any analyzer.
     */
    @ExperimentalAnalyzer
    public static int a(ImageAnalysis.Analyzer analyzer) {
        return 0;
    }

    /**
     * Returns null for any analyzer, so callers must handle no override.
     */
    @Nullable
    @ExperimentalAnalyzer
    public static Size b(ImageAnalysis.Analyzer analyzer) {
        return null;
    }
}
