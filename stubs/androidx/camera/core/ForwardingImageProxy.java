// Stand-in for CameraX's ForwardingImageProxy (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

public class ForwardingImageProxy {

    public interface OnImageCloseListener {
        void onImageClose(ImageProxy image);
    }
}
