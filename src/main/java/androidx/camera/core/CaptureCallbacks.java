/*
 * One object serves three callback interfaces, and each constructor stores a single argument in b
 * along with its kind. attachCompleter chooses its target by kind, while capture and
 * notifyProcessingError ignore kind and cast b directly. Which methods can be called therefore
 * depends on which constructor built the object.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureCallbacks implements CallbackToFutureAdapter.Resolver,
        ImageCapture.ImageCaptureRequestProcessor.ImageCaptor, ProcessingImageReader.OnProcessingErrorCallback {
    // Selects which call attachCompleter() makes.
    public final int kind;
    /**
     * Constructor argument, typed Object so one field serves all four constructors; every method
     * recovers its type by a cast.
     */
    public final Object b;

    public CaptureCallbacks(AtomicReference reference) {
        this.kind = 3;
        this.b = reference;
    }

    public CaptureCallbacks(ImageCapture imageCapture) {
        this.kind = 1;
        this.b = imageCapture;
    }

    public CaptureCallbacks(ImageCapture.ImageCaptureRequest request) {
        this.kind = 2;
        this.b = request;
    }

    public CaptureCallbacks(CaptureProcessorPipeline pipeline) {
        this.kind = 0;
        this.b = pipeline;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch(this.kind) {
            case 0:
                return CaptureProcessorPipeline.b((CaptureProcessorPipeline)this.b, completer);
            // Kinds 1, 2 and 3 all reach this branch and cast b to AtomicReference, which matches
            // what the kind 3 constructor stores.
            default:
                return VideoCapture.f((AtomicReference)this.b, completer);
        }
    }

    @Override
    public final ListenableFuture capture(ImageCapture.ImageCaptureRequest request) {
        // Ignores kind. b must be the ImageCapture stored by the kind 1 constructor.
        return ImageCapture.i((ImageCapture)this.b, request);
    }

    @Override
    public final void notifyProcessingError(String message, Throwable cause) {
        // Ignores kind. b must be the request stored by the kind 2 constructor.
        ImageCapture.a((ImageCapture.ImageCaptureRequest)this.b, message, cause);
    }
}
