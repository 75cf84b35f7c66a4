// Stand-in for CameraX's ImageAnalysisNonBlockingAnalyzer (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

public class ImageAnalysisNonBlockingAnalyzer {

    public static class CacheAnalyzingImageProxy {
        public static void b(ImageAnalysisNonBlockingAnalyzer analyzer) {
        }
    }
}
