/*
 * Applies the listener's continuation to a task, then forwards the outcome of the task it returns
 * to the listener. Failures during the continuation are written into the listener's result task. A
 * null returned task is reported as a failure. Otherwise the listener is registered for success,
 * failure and cancellation on the serial executor.
 */
package com.galdalor.android.identity;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class ContinuationTask implements Runnable {
    final Task2 continuation;
    final TaskResultListener source;

    public ContinuationTask(TaskResultListener taskResultListener, Task2 task2) {
        this.source = taskResultListener;
        this.continuation = task2;
    }

    @Override
    public final void run() {
        Task2 task2;
        try {
            task2 = (Task2) TaskResultListener.getContinuation(this.source).then(this.continuation);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                TaskResultListener.getResultTask(this.source).setException((Exception) e.getCause());
                return;
            }
            TaskResultListener.getResultTask(this.source).setException(e);
            return;
        } catch (Exception e2) {
            TaskResultListener.getResultTask(this.source).setException(e2);
            return;
        }
        // A null return goes through onFailure rather than the result task directly.
        if (task2 == null) {
            this.source.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // All three callbacks share one serial executor, so they are queued in order on it.
        Executor executor = ExecutorHolder.serialExecutor;
        task2.addOnSuccessListener(executor, this.source);
        task2.addOnFailureListener(executor, this.source);
        task2.addOnCanceledListener(executor, this.source);
    }
}
