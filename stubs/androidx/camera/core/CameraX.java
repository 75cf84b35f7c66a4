// Stand-in for CameraX's CameraX (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public class CameraX {

    public static Object a(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static Object b(CameraX cameraX, Context context, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void d(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
    }

    public static void e(CameraX cameraX, Executor executor, long timeoutMillis, CallbackToFutureAdapter.Completer completer) {
    }
}
