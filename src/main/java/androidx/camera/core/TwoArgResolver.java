/*
 * Future resolver holding two arguments: an ImageCapture with its capture request (kind 0), or a
 * CameraX with a Context (kind 1). attachCompleter passes them, with the completer, to the
 * matching static method and returns its result.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TwoArgResolver implements CallbackToFutureAdapter.Resolver {
    // Selects which call attachCompleter() makes.
    public final int kind;
    public final Object b;
    public final Object c;

    public TwoArgResolver(CameraX cameraX, Context context) {
        this.kind = 1;
        this.b = cameraX;
        this.c = context;
    }

    public TwoArgResolver(ImageCapture imageCapture, ImageCapture.ImageCaptureRequest request) {
        this.kind = 0;
        this.b = imageCapture;
        this.c = request;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch(this.kind) {
            case 0:
                return ImageCapture.f((ImageCapture)this.b, (ImageCapture.ImageCaptureRequest)this.c, completer);
            // Only kind 1 reaches the default, since the constructors set just 0 and 1.
            default:
                return CameraX.b((CameraX)this.b, (Context)this.c, completer);
        }
    }
}
