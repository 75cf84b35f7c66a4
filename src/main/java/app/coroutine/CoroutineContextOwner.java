package app.coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * Type for objects that supply their coroutine CoroutineContext.
 */
public interface CoroutineContextOwner {
    CoroutineContext getCoroutineContext();
}
