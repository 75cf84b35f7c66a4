/*
 * Acts as either a future resolver or an image analyzer. As a resolver it wraps a
 * ProcessingImageReader (kind 0) or a CameraX (kind 1), and attachCompleter passes the completer
 * to that class's static method. As an analyzer it wraps another Analyzer (kind 2), and analyze
 * hands each image, with that analyzer, to ImageAnalysis.a. The three optional Analyzer methods
 * keep the AnalyzerDefaults behaviour.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ResolverOrAnalyzer implements CallbackToFutureAdapter.Resolver, ImageAnalysis.Analyzer {
    // Selects which call attachCompleter() makes.
    public final int kind;
    public final Object b;

    public ResolverOrAnalyzer(CameraX cameraX) {
        this.kind = 1;
        this.b = cameraX;
    }

    public ResolverOrAnalyzer(ProcessingImageReader reader) {
        this.kind = 0;
        this.b = reader;
    }

    public ResolverOrAnalyzer(ImageAnalysis.Analyzer analyzer) {
        this.kind = 2;
        this.b = analyzer;
    }

    @Override
    public final void analyze(ImageProxy image) {
        // Ignores kind and always casts b to an Analyzer, so this needs the Analyzer constructor.
        ImageAnalysis.a((ImageAnalysis.Analyzer)this.b, image);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch(this.kind) {
            case 0:
                return ProcessingImageReader.a((ProcessingImageReader)this.b, completer);
            // Kinds 1 and 2 both land here with b cast to CameraX, which matches what the kind 1
            // constructor stores.
            default:
                return CameraX.a((CameraX)this.b, completer);
        }
    }

    /**
     * The remaining Analyzer methods take the defaults from AnalyzerDefaults.
     */
    @Override
    public final int getTargetCoordinateSystem() {
        // Through AnalyzerDefaults this yields 0, whatever b holds.
        return AnalyzerDefaults.getTargetCoordinateSystem(this);
    }

    @Override
    public final Size getTargetResolutionOverride() {
        return AnalyzerDefaults.getTargetResolutionOverride(this);
    }

    @Override
    public final void updateTransform(Matrix matrix) {
        AnalyzerDefaults.updateTransform(this, matrix);
    }
}
