/*
 * Completion callback that forwards failed tasks to an exception listener on a given executor
 * until onCancel removes the listener. The listener field is guarded by the lock object, and the
 * static accessors expose both to code outside this class.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class TaskCompletionDispatcher implements ResultCallback16 {
    @Nullable
    @GuardedBy("mLock")
    private ExceptionCallback listener;
    private final Executor executor;
    private final Object lock = new Object();

    public TaskCompletionDispatcher(@NonNull Executor executor, @NonNull ExceptionCallback onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public static ExceptionCallback getListener(TaskCompletionDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(TaskCompletionDispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public final void onResult(@NonNull Task2 task) {
        // Only failed tasks are dispatched; successful and canceled ones are ignored.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                // After onCancel the listener is null and the failure is dropped. The lock is
                // released before scheduling, so the executor never runs under it.
                if (this.listener == null) {
                    return;
                }
            }
            // The task is handed to a FailureDispatch that runs later on the executor, so a cancel
            // arriving after this check is not seen here.
            this.executor.execute(new FailureDispatch(this, task));
        }
    }

    @Override
    public final void onCancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
