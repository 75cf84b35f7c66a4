/*
 * Defers one of three four-argument static calls: for an ImageSaver with its error, message and
 * cause; for an ImageCapture with output options, executor and callback; or for a VideoCapture
 * with the same. The constructor records kind and the four arguments. run() passes b, c, d and e
 * in that order, which is the constructor's own parameter order.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class FourArgRunnable implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    /**
     * Fields b to e hold the four arguments as Object; their real types are known only through
     * kind, so run() casts them back.
     */
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public FourArgRunnable(ImageSaver saver, ImageSaver.SaveError error, String message, Throwable cause) {
        this.kind = 0;
        this.b = saver;
        this.c = error;
        this.d = message;
        this.e = cause;
    }

    public FourArgRunnable(ImageCapture imageCapture, ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        this.kind = 1;
        this.b = imageCapture;
        this.c = options;
        this.d = executor;
        this.e = callback;
    }

    public FourArgRunnable(VideoCapture videoCapture, VideoCapture.OutputFileOptions options, Executor executor, VideoCapture.OnVideoSavedCallback callback) {
        this.kind = 2;
        this.b = videoCapture;
        this.c = options;
        this.d = executor;
        this.e = callback;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ImageSaver.c((ImageSaver)this.b, (ImageSaver.SaveError)this.c, (String)this.d, (Throwable)this.e);
                return;
            case 1:
                ImageCapture.h((ImageCapture)this.b, (ImageCapture.OutputFileOptions)this.c, (Executor)this.d, (ImageCapture.OnImageSavedCallback)this.e);
                return;
            // Only kind 2 reaches the default, since the constructors set nothing but 0, 1 and 2.
            default:
                VideoCapture.a((VideoCapture)this.b, (VideoCapture.OutputFileOptions)this.c, (Executor)this.d, (VideoCapture.OnVideoSavedCallback)this.e);
        }
    }
}
