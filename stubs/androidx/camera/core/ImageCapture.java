// Stand-in for CameraX's ImageCapture (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ImageCapture {

    /**
     * Empty in this stub, unlike CameraX, where a Builder sets the file, stream or MediaStore
     * entry to save to.
     */
    public static class OutputFileOptions {
    }

    public interface OnImageSavedCallback {
    }

    /**
     * No methods here, unlike CameraX, where this abstract class declares onCaptureSuccess and
     * onError.
     */
    public static class OnImageCapturedCallback {
    }

    public static class ImageCaptureRequest {
        public static void b(ImageCaptureRequest request, ImageProxy image) {
        }
    }

    public static class ImageCaptureRequestProcessor {
        public interface ImageCaptor {
            ListenableFuture capture(ImageCaptureRequest request);
        }
    }

    public static void a(ImageCaptureRequest request, String message, Throwable cause) {
    }

    public static void b(ImageCapture imageCapture, OnImageCapturedCallback callback) {
    }

    public static void c(ExecutorService executorService) {
    }

    public static void d(ImageCapture imageCapture, Executor executor, OnImageCapturedCallback callback) {
    }

    public static void e(ListenableFuture future) {
    }

    public static Object f(ImageCapture imageCapture, ImageCaptureRequest request, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void g(CallbackToFutureAdapter.Completer completer, ImageReaderProxy imageReader) {
    }

    public static void h(ImageCapture imageCapture, OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
    }

    public static ListenableFuture i(ImageCapture imageCapture, ImageCaptureRequest request) {
        return null;
    }

    public static void j(OnImageCapturedCallback callback) {
    }

    public static Object l(List list) {
        return null;
    }

    public static void m(ImageCapture imageCapture, String cameraId, ImageCaptureConfig config, Size resolution, SessionConfig sessionConfig, SessionConfig.SessionError error) {
    }
}
