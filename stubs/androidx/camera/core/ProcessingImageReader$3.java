// Stand-in for CameraX's ProcessingImageReader$3 (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

public class ProcessingImageReader$3 {

    public static void a(ProcessingImageReader.OnProcessingErrorCallback errorCallback, Exception exception) {
    }
}
