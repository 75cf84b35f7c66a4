package app.coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * Type for objects that supply their CoroutineContext.
 */
public interface CoroutineContextOwner {
    CoroutineContext getCoroutineContext();
}
