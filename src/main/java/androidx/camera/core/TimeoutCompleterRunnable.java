/*
 * Defers one of two calls that each take an executor, a long and a future completer. Kind 0 adds a
 * CameraX instance for CameraX.e, and kind 1 adds a pending future for DeferrableSurfaces.d.
 */
package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

public final class TimeoutCompleterRunnable implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public final Object b;
    public final Executor c;
    /**
     * Holds the long that both constructors receive as timeoutMillis; it is passed on unchanged.
     */
    public final long d;
    public final CallbackToFutureAdapter.Completer e;

    public TimeoutCompleterRunnable(Executor executor, ListenableFuture pendingResult, CallbackToFutureAdapter.Completer completer, long timeoutMillis) {
        this.kind = 1;
        this.c = executor;
        this.b = pendingResult;
        this.e = completer;
        this.d = timeoutMillis;
    }

    public TimeoutCompleterRunnable(CameraX cameraX, Executor executor, long timeoutMillis, CallbackToFutureAdapter.Completer completer) {
        this.kind = 0;
        this.b = cameraX;
        this.c = executor;
        this.d = timeoutMillis;
        this.e = completer;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                CameraX.e((CameraX)this.b, this.c, this.d, this.e);
                return;
            default:
                // The argument order here differs from the kind 1 constructor's: executor, future,
                // completer, then the long.
                DeferrableSurfaces.d(this.c, (ListenableFuture)this.b, this.e, this.d);
        }
    }
}
