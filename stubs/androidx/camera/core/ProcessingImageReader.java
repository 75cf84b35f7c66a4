// Stand-in for CameraX's ProcessingImageReader (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ProcessingImageReader {

    public interface OnProcessingErrorCallback {
        void notifyProcessingError(String message, Throwable cause);
    }

    public static Object a(ProcessingImageReader reader, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void b(ProcessingImageReader reader, CallbackToFutureAdapter.Completer completer) {
    }
}
