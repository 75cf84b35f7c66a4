// Stand-in for CameraX's ImageProcessingUtil (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

public class ImageProcessingUtil {

    public static void a(ImageProxy firstImage, ImageProxy secondImage, ImageProxy closedImage) {
    }

    public static void b(ImageProxy firstImage, ImageProxy secondImage, ImageProxy closedImage) {
    }
}
