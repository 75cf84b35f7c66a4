/*
 * Runnable over seven one-argument actions. Each constructor stores its argument in b with a
 * distinct kind from 0 to 6, and run() casts b back by kind. Five kinds call a static method with
 * b; kind 2 closes a SafeCloseImageReaderProxy and kind 6 releases a Surface directly.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class OneArgRunnable implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    /**
     * Held as Object; the constructor that set kind decides its real type.
     */
    public final Object b;

    /**
     * Constructor order does not follow the kind numbers, but the values 0 to 6 each appear
     * exactly once.
     */
    public OneArgRunnable(SurfaceRequest surfaceRequest) {
        this.kind = 4;
        this.b = surfaceRequest;
    }

    public OneArgRunnable(CallbackToFutureAdapter.Completer completer) {
        this.kind = 0;
        this.b = completer;
    }

    public OneArgRunnable(ProcessingSurface processingSurface) {
        this.kind = 1;
        this.b = processingSurface;
    }

    public OneArgRunnable(Surface surface) {
        this.kind = 6;
        this.b = surface;
    }

    public OneArgRunnable(VideoCapture videoCapture) {
        this.kind = 5;
        this.b = videoCapture;
    }

    public OneArgRunnable(ImageCapture.OnImageCapturedCallback callback) {
        this.kind = 3;
        this.b = callback;
    }

    public OneArgRunnable(SafeCloseImageReaderProxy readerProxy) {
        this.kind = 2;
        this.b = readerProxy;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                CaptureProcessorPipeline.d((CallbackToFutureAdapter.Completer)this.b);
                return;
            case 1:
                ProcessingSurface.c((ProcessingSurface)this.b);
                return;
            case 2:
                ((SafeCloseImageReaderProxy)this.b).safeClose();
                return;
            case 3:
                ImageCapture.j((ImageCapture.OnImageCapturedCallback)this.b);
                return;
            case 4:
                SurfaceRequest.e((SurfaceRequest)this.b);
                return;
            case 5:
                VideoCapture.d((VideoCapture)this.b);
                return;
            // Only kind 6, from the Surface constructor, gets here, and the Surface is released
            // directly rather than through a helper.
            default:
                ((Surface)this.b).release();
        }
    }
}
