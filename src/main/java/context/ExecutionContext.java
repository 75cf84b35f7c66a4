package context;

/**
 * The context a coroutine runs in: a set of elements, each found by its key.
 */
public interface ExecutionContext {

    interface Element extends ExecutionContext {
    }

    interface Key<E extends Element> {
    }
}
