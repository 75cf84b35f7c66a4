/*
 * Supplies the exception-handler list as an iterator over a single DefaultExceptionHandler, and
 * rethrows any construction failure as a ServiceConfigurationError.
 */
package app.coroutine;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import handler.DefaultExceptionHandler;

public final class ExceptionHandlerLoader {
    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new DefaultExceptionHandler()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }
}
