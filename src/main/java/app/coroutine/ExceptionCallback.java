package app.coroutine;

import core.UnitValue;
import function.UnaryFunction;

/**
 * Both invoke and handle pass the cause to handler; invoke also returns UnitValue.INSTANCE for
 * function-style callers.
 */
public final class ExceptionCallback extends CompletionHandlerBase {
    public final UnaryFunction<Throwable, UnitValue> handler;

    @Override
    public Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        handler.invoke(cause);
        return UnitValue.INSTANCE;
    }

    public ExceptionCallback(UnaryFunction<? super Throwable, UnitValue> handler) {
        this.handler = (UnaryFunction<Throwable, UnitValue>) handler;
    }

    @Override
    public void handle(Throwable cause) {
        handler.invoke(cause);
    }
}
