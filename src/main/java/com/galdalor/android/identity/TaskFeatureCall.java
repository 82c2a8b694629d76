/*
 * Runs one remote call for a pending task and sends every outcome into that task's completion
 * source. The RemoteTaskCall does the work against the client; a failure reported as a Status is
 * turned into an exception by ExceptionFactory2, and other exceptions are set as they are. matches
 * and getRules expose the call's auto-resolve flag and required items, and notifyListener hands
 * the completion source to ResponseData2 for tracking.
 */
package com.galdalor.android.identity;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public final class TaskFeatureCall extends ConstraintFilter {

    private final PendingTaskResult taskCompletionSource;
    private final RemoteTaskCall executor;
    private final ExceptionFactory2 converter;

    public TaskFeatureCall(int i, RemoteTaskCall taskCall, PendingTaskResult taskApiCall, ExceptionFactory2 throwsException) {
        super(i);
        this.taskCompletionSource = taskApiCall;
        this.executor = taskCall;
        this.converter = throwsException;
        // Rejects at construction a type of 2 combined with a call that auto-resolves missing
        // features; the exception text describes type 2 as a best-effort write call.
        if (i == 2 && taskCall.shouldAutoResolveMissingFeatures()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onFailure(@NonNull Status status) {
        this.taskCompletionSource.setFailure(this.converter.createException(status));
    }

    @Override
    public final void onError(@NonNull Exception exc) {
        this.taskCompletionSource.setFailure(exc);
    }

    @Override
    public final void execute(RequestContext context) throws DeadObjectException {
        try {
            this.executor.execute(context.getClient(), this.taskCompletionSource);
        } catch (DeadObjectException deadObjectException) {
            throw deadObjectException;
        } catch (RemoteException e2) {
            // Other remote errors become a Status and go through onFailure, so they reach the task
            // as exceptions built by the converter.
            onFailure(ApiCall2.toStatus(e2));
        } catch (RuntimeException e3) {
            // Runtime exceptions from the call fail the task as they are, without conversion.
            this.taskCompletionSource.setFailure(e3);
        }
    }

    @Override
    public final void notifyListener(@NonNull ResponseData2 responseData2, boolean shouldNotify) {
        responseData2.track(this.taskCompletionSource, shouldNotify);
    }

    @Override
    public final boolean matches(RequestContext context) {
        return this.executor.shouldAutoResolveMissingFeatures();
    }

    @Override
    @Nullable
    public final ResultItem[] getRules(RequestContext context) {
        return this.executor.getRequiredItems();
    }
}
