/*
 * Job contract for cancelling, joining, attaching children and registering completion handlers,
 * with JobKey for lookup in a context. JobDefaults fills in omitted arguments from a bit mask.
 */
package app.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface Job extends CoroutineContext.Element {
    int NONE = noneValue();

    void cancel(CancellationException cancellationException);

    ChildHandle attachChild(ChildJob childJob);

    CancellationException getCancellationException();

    boolean isCancelled();

    Object join(Continuation<? super Unit> callback);

    DisposableHandle invokeOnCompletion(boolean cancelling, boolean immediate, Function1<? super Throwable, Unit> handler);

    static int noneValue() {
        return 0;
    }

    public static final class JobKey implements CoroutineContext.Key<Job> {
        public static final JobKey KEY = new JobKey();

        public JobKey() {
        }
    }

    boolean start();

    final class JobDefaults {
        /**
         * Bit 1 of mask forces cancelling to false and bit 2 forces immediate to true, so mask 3
         * yields invokeOnCompletion(false, true, handler).
         */
        public static DisposableHandle invokeOnCompletion(Job job, boolean cancelling, boolean immediate, Function1 handler, int mask, Object unused) {
            if ((mask & 1) != 0) {
                cancelling = false;
            }
            return job.invokeOnCompletion(cancelling, (mask & 2) != 0 ? true : immediate, handler);
        }

        public static void cancel(Job job, CancellationException cancellationException, int mask, Object unused) {
            // Cancels with a null cause regardless of the given exception and mask.
            job.cancel(null);
        }
    }
}
