package context;

/**
 * Receives the result of a suspended call.
 */
public interface SuspendCallback<T> {
}
