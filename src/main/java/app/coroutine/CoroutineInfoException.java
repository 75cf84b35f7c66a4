package app.coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * Carries the context a coroutine failed in, as its message.
 */
public final class CoroutineInfoException extends RuntimeException {

    public CoroutineInfoException(CoroutineContext context) {
        super(String.valueOf(context));
    }
}
