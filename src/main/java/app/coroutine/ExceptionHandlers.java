/*
 * Reports an uncaught coroutine exception by passing it to each loaded handler first; the current
 * thread's uncaught-exception handler then always receives it as well. The handler list is built
 * once, when the class loads, from ExceptionHandlerLoader.
 */
package app.coroutine;

import java.util.Iterator;
import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

public final class ExceptionHandlers {
    public static final List<CoroutineExceptionHandler> handlers = SequencesKt.toList(SequencesKt.asSequence(ExceptionHandlerLoader.loadExceptionHandlers()));

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Throwable reported;
        Iterator<CoroutineExceptionHandler> it = handlers.iterator();
        while (it.hasNext()) {
            try {
                it.next().handleException(context, exception);
            } catch (Throwable handlerException) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                // A handler that rethrows the same exception has it reported as is; any other
                // failure is wrapped, with the original attached as suppressed.
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ExceptionsKt.addSuppressed(runtimeException, exception);
                    reported = runtimeException;
                }
                // A handler failure does not stop the loop: it is reported and the next handler
                // still runs.
                uncaughtExceptionHandler.uncaughtException(currentThread, reported);
            }
        }
        Thread currentThread2 = Thread.currentThread();
        try {
            // Attaches the context as a suppressed CoroutineInfoException; if that throws, the
            // error is discarded so reporting still goes ahead.
            ExceptionsKt.addSuppressed(exception, new CoroutineInfoException(context));
        } catch (Throwable suppressError) {
            ResultKt.createFailure(suppressError);
        }
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }
}
