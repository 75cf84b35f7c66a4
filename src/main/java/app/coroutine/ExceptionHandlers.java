package app.coroutine;

import java.util.Iterator;
import java.util.List;

import util.ListUtils;
import context.ExecutionContext;
import result.Results;
import sequence.SequenceCollectors;
import sequence.SequenceSources;

public final class ExceptionHandlers {
    /**
     * Resolved once when the class loads; later handler registrations are not seen.
     */
    public static final List<CoroutineExceptionHandler> handlers = SequenceCollectors.toList(SequenceSources.ofIterator(ExceptionHandlerLoader.loadExceptionHandlers()));

    /**
     * Every handler runs first. A handler that throws is reported to the thread's uncaught
     * handler, wrapped with the original suppressed unless it rethrew the original itself. The
     * original is then always reported as well.
     */
    public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
        Throwable reported;
        Iterator<CoroutineExceptionHandler> it = handlers.iterator();
        while (it.hasNext()) {
            try {
                it.next().handleException(context, exception);
            } catch (Throwable handlerException) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ListUtils.addSuppressed(runtimeException, exception);
                    reported = runtimeException;
                }
                uncaughtExceptionHandler.uncaughtException(currentThread, reported);
            }
        }
        Thread currentThread2 = Thread.currentThread();
        try {
            // Attaches the context so the uncaught report shows where the failure came from.
            ListUtils.addSuppressed(exception, new CoroutineInfoException(context));
        } catch (Throwable suppressError) {
            // A failure to attach context is swallowed so the original is still reported below.
            Results.failure(suppressError);
        }
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }
}
