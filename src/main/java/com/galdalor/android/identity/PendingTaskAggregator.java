/*
 * Completes a single task source once a fixed number of underlying tasks have all reported back.
 * Each callback counts its outcome under one shared lock, then checks whether the three counts add
 * up to the total. At that point a recorded failure takes precedence over cancellation, which
 * takes precedence over success with a null result.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class PendingTaskAggregator implements ResultCallback6 {

    /**
     * Guards every counter and flag; checkComplete relies on its callers already holding it.
     */
    private final Object lock$ = new Object();

    @GuardedBy("mLock")
    private int successCount;

    @GuardedBy("mLock")
    private int failureCount;

    @GuardedBy("mLock")
    private int canceledCount;

    @GuardedBy("mLock")
    private Exception exception;

    @GuardedBy("mLock")
    private boolean hasCanceled;

    private final int totalTasks;
    private final TaskSource taskSource;

    @GuardedBy("mLock")
    private final void checkComplete() {
        // With totalTasks 3, one success, one failure and one cancel sum to 3, so the source gets
        // an ExecutionException reading "1 out of 3 underlying tasks failed". Equality means
        // counts past the total do not complete it again.
        if (this.successCount + this.failureCount + this.canceledCount == this.totalTasks) {
            if (this.exception != null) {
                this.taskSource.setException(new ExecutionException(this.failureCount + " out of " + this.totalTasks + " underlying tasks failed", this.exception));
            } else if (this.hasCanceled) {
                this.taskSource.setCanceled();
            } else {
                this.taskSource.setResult(null);
            }
        }
    }

    @Override
    public final void onError(@NonNull Exception exception) {
        synchronized (this.lock$) {
            ++this.failureCount;
            // Only the latest exception is kept as the cause, though every failure is counted.
            this.exception = exception;
            this.checkComplete();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock$) {
            ++this.canceledCount;
            this.hasCanceled = true;
            this.checkComplete();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (this.lock$) {
            ++this.successCount;
            this.checkComplete();
        }
    }

    public PendingTaskAggregator(int totalTasks, TaskSource taskSource) {
        this.totalTasks = totalTasks;
        this.taskSource = taskSource;
    }
}
