/*
 * Coroutine tied to one thread and an event loop; when it finishes on any other thread, it unparks
 * the owning thread so that thread wakes if it is parked.
 */
package app.coroutine;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadBlockingCoroutine<T> extends AbstractCoroutine<T> {
    public final EventLoop eventLoop;
    public final Thread thread;

    public ThreadBlockingCoroutine(CoroutineContext context, Thread thread, EventLoop eventLoop) {
        super(context, true, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public void onFinished(Object state) {
        // No unpark is needed when finishing on the owning thread itself.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
