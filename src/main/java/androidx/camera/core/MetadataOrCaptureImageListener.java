/*
 * Image-available listener that forwards the firing reader to a static method, together with
 * either a MetadataImageReader (kind 0) or a future completer (kind 1). The constructor's argument
 * type fixes which.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class MetadataOrCaptureImageListener implements ImageReaderProxy.OnImageAvailableListener {
    // Selects which call onImageAvailable() makes.
    public final int kind;
    public final Object b;

    public MetadataOrCaptureImageListener(CallbackToFutureAdapter.Completer completer) {
        this.kind = 1;
        this.b = completer;
    }

    public MetadataOrCaptureImageListener(MetadataImageReader reader) {
        this.kind = 0;
        this.b = reader;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        switch(this.kind) {
            case 0:
                MetadataImageReader.a((MetadataImageReader)this.b, imageReader);
                return;
            // Only kind 1 reaches the default, because the two constructors set just 0 and 1.
            default:
                ImageCapture.g((CallbackToFutureAdapter.Completer)this.b, imageReader);
        }
    }
}
