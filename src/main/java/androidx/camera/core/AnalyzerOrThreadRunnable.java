/*
 * Packs one of four unrelated deferred actions into a Runnable. The constructor picks kind from
 * its argument's type and stores the argument in b, and run() casts b back and makes the matching
 * call.
 */
package androidx.camera.core;

import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

public final class AnalyzerOrThreadRunnable implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    /**
     * Holds the constructor argument, cast in run() according to kind; both fields are final and
     * set together, so the pair cannot disagree.
     */
    public final Object b;

    public AnalyzerOrThreadRunnable(ListenableFuture pendingResult) {
        this.kind = 2;
        this.b = pendingResult;
    }

    public AnalyzerOrThreadRunnable(ExecutorService executorService) {
        this.kind = 1;
        this.b = executorService;
    }

    public AnalyzerOrThreadRunnable(HandlerThread handlerThread) {
        this.kind = 3;
        this.b = handlerThread;
    }

    public AnalyzerOrThreadRunnable(ImageAnalysisNonBlockingAnalyzer analyzer) {
        this.kind = 0;
        this.b = analyzer;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy.b((ImageAnalysisNonBlockingAnalyzer)this.b);
                return;
            case 1:
                ImageCapture.c((ExecutorService)this.b);
                return;
            case 2:
                ImageCapture.e((ListenableFuture)this.b);
                return;
            // Kind 3: quitSafely lets messages already due in the thread's queue be handled before
            // its looper stops.
            default:
                ((HandlerThread)this.b).quitSafely();
        }
    }
}
