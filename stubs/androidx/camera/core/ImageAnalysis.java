// Stand-in for CameraX's ImageAnalysis (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.SessionConfig;

public class ImageAnalysis {

    public interface Analyzer {
        void analyze(ImageProxy image);

        int getTargetCoordinateSystem();

        Size getTargetResolutionOverride();

        void updateTransform(Matrix matrix);
    }

    public static void a(Analyzer analyzer, ImageProxy image) {
    }

    public static void b(ImageAnalysis imageAnalysis, String cameraId, ImageAnalysisConfig config, Size resolution, SessionConfig sessionConfig, SessionConfig.SessionError error) {
    }

    public static void c(SafeCloseImageReaderProxy readerProxy, SafeCloseImageReaderProxy otherReaderProxy) {
    }
}
