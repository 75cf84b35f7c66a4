/*
 * Runnable that calls one of two static VideoCapture methods on the stored instance, chosen by a
 * kind that the caller passes in.
 */
package androidx.camera.core;

public final class VideoCaptureRunnable implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public final VideoCapture b;

    /**
     * kind 0 selects VideoCapture.g; any other value selects VideoCapture.h.
     */
    public VideoCaptureRunnable(VideoCapture videoCapture, int kind) {
        this.kind = kind;
        this.b = videoCapture;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                VideoCapture.g(this.b);
                return;
            default:
                VideoCapture.h(this.b);
        }
    }
}
