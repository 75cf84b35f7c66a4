package handler;

import app.coroutine.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;

/**
 * The handler loaded by default. It adds nothing: the exception still goes to the thread's
 * uncaught exception handler after it.
 */
public class DefaultExceptionHandler implements CoroutineExceptionHandler {

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
