package app.coroutine;

import java.util.concurrent.locks.LockSupport;

import context.ExecutionContext;

public final class ThreadBlockingCoroutine<T> extends AbstractCoroutine<T> {
    public final EventLoop eventLoop;
    public final Thread thread;

    public ThreadBlockingCoroutine(ExecutionContext context, Thread thread, EventLoop eventLoop) {
        super(context, true, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public void onFinished(Object state) {
        if (!Checks.equal(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
