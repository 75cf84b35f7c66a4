package app.coroutine;

/**
 * A handler run when a job completes, with the cause it failed with (null when it did not).
 */
public abstract class CompletionHandlerBase {

    public abstract Object invoke(Object o);

    public abstract void handle(Throwable cause);
}
