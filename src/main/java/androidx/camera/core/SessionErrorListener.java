/*
 * Session-error listener for three use cases. The constructor captures the use case, a camera id
 * string, its config and a Size at setup time. onError later passes all four, plus the failing
 * SessionConfig and error, to that use case's static handler. Kind follows the constructor: 0 for
 * image analysis, 1 for image capture, 2 for preview.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

public final class SessionErrorListener implements SessionConfig.ErrorListener {
    // Selects which call onError() makes.
    public final int kind;
    public final Object b;
    public final String c;
    /**
     * Typed Object because each kind stores a different config class; onError casts it to the
     * class that matches kind.
     */
    public final Object d;
    public final Size e;

    public SessionErrorListener(ImageAnalysis imageAnalysis, String cameraId, ImageAnalysisConfig config, Size resolution) {
        this.kind = 0;
        this.b = imageAnalysis;
        this.c = cameraId;
        this.d = config;
        this.e = resolution;
    }

    public SessionErrorListener(ImageCapture imageCapture, String cameraId, ImageCaptureConfig config, Size resolution) {
        this.kind = 1;
        this.b = imageCapture;
        this.c = cameraId;
        this.d = config;
        this.e = resolution;
    }

    public SessionErrorListener(Preview preview, String cameraId, PreviewConfig config, Size resolution) {
        this.kind = 2;
        this.b = preview;
        this.c = cameraId;
        this.d = config;
        this.e = resolution;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError error) {
        switch(this.kind) {
            case 0:
                ImageAnalysis.b((ImageAnalysis)this.b, this.c, (ImageAnalysisConfig)this.d, this.e, sessionConfig, error);
                return;
            case 1:
                ImageCapture.m((ImageCapture)this.b, this.c, (ImageCaptureConfig)this.d, this.e, sessionConfig, error);
                return;
            // Only kind 2, from the Preview constructor, reaches this default.
            default:
                Preview.a((Preview)this.b, this.c, (PreviewConfig)this.d, this.e, sessionConfig, error);
        }
    }
}
