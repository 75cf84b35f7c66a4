package app.coroutine;

import context.ExecutionContext;

public class AbstractCoroutine<T> {

    public AbstractCoroutine(ExecutionContext parentContext, boolean initParentJob, boolean active) {
    }

    /**
     * Called with the final state once the coroutine has finished.
     */
    public void onFinished(Object state) {
    }
}
