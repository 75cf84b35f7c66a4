package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public class AbstractCoroutine<T> {

    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
    }

    /**
     * Called with the final state once the coroutine has finished.
     */
    public void onFinished(Object state) {
    }
}
