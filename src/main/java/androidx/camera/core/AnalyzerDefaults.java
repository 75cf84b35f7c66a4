/*
 * Static defaults for three optional analyzer methods: updateTransform ignores both arguments,
 * getTargetCoordinateSystem returns 0 and getTargetResolutionOverride returns null.
 * ResolverOrAnalyzer forwards to each of them.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.Nullable;

// Default behaviour for the optional ImageAnalysis.Analyzer methods.
public final class AnalyzerDefaults {
    @ExperimentalAnalyzer
    public static void updateTransform(ImageAnalysis.Analyzer analyzer, Matrix matrix) {
    }

    @ExperimentalAnalyzer
    public static int getTargetCoordinateSystem(ImageAnalysis.Analyzer analyzer) {
        return 0;
    }

    @Nullable
    @ExperimentalAnalyzer
    public static Size getTargetResolutionOverride(ImageAnalysis.Analyzer analyzer) {
        return null;
    }
}
