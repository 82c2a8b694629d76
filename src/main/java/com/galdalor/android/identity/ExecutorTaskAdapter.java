/*
 * Bridges task callbacks to a CompletionSource. Success, error and onCanceled are passed straight
 * to it on the calling thread, while onResult hands the value to a ResultDispatcher that runs on
 * the given executor. getClient exposes the stored client from outside an instance.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ExecutorTaskAdapter implements SuccessCallback, ExceptionCallback, CancelListener, ResultCallback16 {
    private final Executor executor;
    private final TaskClient client;
    private final CompletionSource completionSource;

    @Override
    public final void onError(@NonNull Exception e) {
        completionSource.setException(e);
    }

    @Override
    public final void onResult(@NonNull fkh s) {
        // The dispatcher receives this adapter and the result, and its work runs on the executor
        // rather than on the caller's thread.
        executor.execute(new ResultDispatcher(this, s));
    }

    @Override
    public final void onCanceled() {
        completionSource.setCanceled();
    }

    @Override
    public final void onSuccess(Object s) {
        completionSource.setResult(s);
    }

    @Override
    public final void onCancel() {
        // onCancel always throws UnsupportedOperationException; cancellation is reported to the
        // completion source only through onCanceled.
        throw new UnsupportedOperationException();
    }

    public ExecutorTaskAdapter(@NonNull Executor executor, @NonNull TaskClient client, @NonNull CompletionSource completionSource) {
        this.executor = executor;
        this.client = client;
        this.completionSource = completionSource;
    }

    public static TaskClient getClient(ExecutorTaskAdapter adapter) {
        return adapter.client;
    }
}
