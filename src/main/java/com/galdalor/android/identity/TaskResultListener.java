/*
 * Forwards the outcome of a task to a CompletableTask: success, error and cancellation each call
 * the matching setter on the completion source directly, while onResult hands the pending result
 * to the executor inside a ContinuationTask. The static getters let other code read a given
 * listener's task and completion source.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class TaskResultListener implements SuccessListener, ExceptionCallback, CancelListener, TaskCallback {
    private final ContinuationCallback task;
    private final Executor executor;
    private final CompletableTask completionSource;

    public TaskResultListener(@NonNull Executor executor, @NonNull ContinuationCallback task, @NonNull CompletableTask completionSource) {
        this.executor = executor;
        this.task = task;
        this.completionSource = completionSource;
    }

    public static ContinuationCallback getTask(TaskResultListener listener) {
        return listener.task;
    }

    public static CompletableTask getCompletionSource(TaskResultListener listener) {
        return listener.completionSource;
    }

    @Override
    public final void onCanceled() {
        this.completionSource.setCanceled();
    }

    @Override
    public final void onSuccess(Object result) {
        this.completionSource.setResult(result);
    }

    @Override
    public final void onError(@NonNull Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onResult(@NonNull PendingResult pendingResult) {
        // onResult returns once the work is handed over; which thread runs it, and when, depends
        // on the executor.
        this.executor.execute(new ContinuationTask(this, pendingResult));
    }

    /** Cancelling this listener is not supported. */
    @Override
    public final void onCancel() {
        throw new UnsupportedOperationException();
    }
}
