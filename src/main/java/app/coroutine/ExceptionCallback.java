package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both invoke and handle pass the cause to handler; invoke also returns Unit.INSTANCE for
 * function-style callers.
 */
public final class ExceptionCallback extends CompletionHandlerBase {
    public final Function1<Throwable, Unit> handler;

    @Override
    public Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        handler.invoke(cause);
        return Unit.INSTANCE;
    }

    public ExceptionCallback(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public void handle(Throwable cause) {
        handler.invoke(cause);
    }
}
