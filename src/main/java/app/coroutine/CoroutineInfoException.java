package app.coroutine;

import context.ExecutionContext;

/**
 * Carries the context a coroutine failed in, as its message.
 */
public final class CoroutineInfoException extends RuntimeException {

    public CoroutineInfoException(ExecutionContext context) {
        super(String.valueOf(context));
    }
}
