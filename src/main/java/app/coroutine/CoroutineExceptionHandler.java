package app.coroutine;

import context.ExecutionContext;

/**
 * Handles an exception a coroutine did not catch.
 */
public interface CoroutineExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);
}
