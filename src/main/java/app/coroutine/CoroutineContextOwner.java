package app.coroutine;

import context.ExecutionContext;

/**
 * Type for objects that supply their coroutine ExecutionContext.
 */
public interface CoroutineContextOwner {
    ExecutionContext getCoroutineContext();
}
