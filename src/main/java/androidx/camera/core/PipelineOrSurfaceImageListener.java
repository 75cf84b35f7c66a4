/*
 * Image-available listener that hands the firing reader, together with either a
 * CaptureProcessorPipeline (kind 0) or a ProcessingSurface (kind 1), to that class's static
 * handler.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class PipelineOrSurfaceImageListener implements ImageReaderProxy.OnImageAvailableListener {
    // Selects which call onImageAvailable() makes.
    public final int kind;
    /**
     * Owner passed along with the reader; its type follows kind.
     */
    public final Object b;

    public PipelineOrSurfaceImageListener(CaptureProcessorPipeline pipeline) {
        this.kind = 0;
        this.b = pipeline;
    }

    public PipelineOrSurfaceImageListener(ProcessingSurface surface) {
        this.kind = 1;
        this.b = surface;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        switch(this.kind) {
            case 0:
                CaptureProcessorPipeline.a((CaptureProcessorPipeline)this.b, imageReader);
                return;
            // Only kind 1 arrives here, as the constructors set no other value.
            default:
                ProcessingSurface.d((ProcessingSurface)this.b, imageReader);
        }
    }
}
