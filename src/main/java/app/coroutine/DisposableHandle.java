/*
 * An empty interface that declares no methods, so implementers need nothing.
 */
package app.coroutine;

public interface DisposableHandle {
}
