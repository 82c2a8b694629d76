/*
 * Callable that opens a one-shot latch as soon as it starts, then runs the owner TaskRunner's
 * delegate. Another thread blocked in await therefore learns that the task has begun, not that it
 * has finished.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class LatchedCallable implements Callable<Throwable> {
    private final CountDownLatch latch;
    final TaskRunner owner;

    private LatchedCallable(TaskRunner taskRunner) {
        this.owner = taskRunner;
        this.latch = new CountDownLatch(1);
    }

    @Override
    public Throwable call() throws Exception {
        try {
            this.latch.countDown();
            TaskRunner.getDelegate(this.owner).run();
            return null;
        } catch (Exception e) {
            // Exceptions propagate to whoever runs the callable. Errors and other non-Exception
            // throwables are returned as the result instead, and null means the delegate finished
            // normally.
            throw e;
        } catch (Throwable th) {
            return th;
        }
    }

    public void await() throws InterruptedException {
        this.latch.await();
    }
}
