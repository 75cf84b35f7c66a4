// Stand-in for CameraX's CaptureProcessorPipeline (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CaptureProcessorPipeline {

    public static void a(CaptureProcessorPipeline pipeline, ImageReaderProxy imageReader) {
    }

    public static Object b(CaptureProcessorPipeline pipeline, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void c(CaptureProcessorPipeline pipeline, ImageProxy image) {
    }

    public static void d(CallbackToFutureAdapter.Completer completer) {
    }
}
