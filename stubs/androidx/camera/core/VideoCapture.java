// Stand-in for CameraX's VideoCapture (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class VideoCapture {

    public static class OutputFileOptions {
    }

    public static class OutputFileResults {
    }

    public interface OnVideoSavedCallback {
    }

    public static class VideoSavedListenerWrapper {
        public static void b(VideoSavedListenerWrapper wrapper, OutputFileResults results) {
        }
    }

    public static void a(VideoCapture videoCapture, OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
    }

    public static void b(VideoCapture videoCapture, OnVideoSavedCallback callback) {
    }

    public static void d(VideoCapture videoCapture) {
    }

    public static Object f(AtomicReference reference, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void g(VideoCapture videoCapture) {
    }

    public static void h(VideoCapture videoCapture) {
    }
}
