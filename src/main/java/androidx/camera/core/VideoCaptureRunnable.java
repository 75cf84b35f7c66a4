package androidx.camera.core;

public final class VideoCaptureRunnable implements Runnable {
    // Selects which call run() makes.
    public final int a;
    public final VideoCapture b;

    /**
     * The caller supplies the kind directly. 0 runs VideoCapture.g, and any other value runs
     * VideoCapture.h.
     */
    public VideoCaptureRunnable(VideoCapture videoCapture, int kind) {
        this.a = kind;
        this.b = videoCapture;
    }

    @Override
    public final void run() {
        switch(this.a) {
            case 0:
                VideoCapture.g(this.b);
                return;
            default:
                VideoCapture.h(this.b);
        }
    }
}
