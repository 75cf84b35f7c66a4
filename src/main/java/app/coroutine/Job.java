package app.coroutine;

import java.util.concurrent.CancellationException;

import context.ExecutionContext;
import context.SuspendCallback;
import core.UnitValue;
import function.UnaryFunction;

public interface Job extends ExecutionContext.Element {
    /**
     * Always 0.
     */
    int NONE = noneValue();

    void cancel(CancellationException cancellationException);

    ChildHandle attachChild(ChildJob childJob);

    CancellationException getCancellationException();

    boolean isCancelled();

    Object join(SuspendCallback<? super UnitValue> callback);

    DisposableHandle invokeOnCompletion(boolean cancelling, boolean immediate, UnaryFunction<? super Throwable, UnitValue> handler);

    static int noneValue() {
        return 0;
    }

    public static final class JobKey implements ExecutionContext.Key<Job> {
        public static final JobKey KEY = new JobKey();

        public JobKey() {
        }
    }

    boolean start();

    final class JobDefaults {
        /**
         * Bit 1 of mask forces cancelling to false, and bit 2 forces immediate to true. E.g. mask
         * 3 yields (false, true). Other bits are ignored.
         */
        public static DisposableHandle invokeOnCompletion(Job job, boolean cancelling, boolean immediate, UnaryFunction handler, int mask, Object unused) {
            if ((mask & 1) != 0) {
                cancelling = false;
            }
            return job.invokeOnCompletion(cancelling, (mask & 2) != 0 ? true : immediate, handler);
        }

        public static void cancel(Job job, CancellationException cancellationException, int mask, Object unused) {
            // Always cancels with null; the passed exception and mask are ignored.
            job.cancel(null);
        }
    }
}
