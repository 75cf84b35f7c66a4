package app.coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * Handles an exception a coroutine did not catch.
 */
public interface CoroutineExceptionHandler {
    void handleException(CoroutineContext context, Throwable exception);
}
