/*
 * Static helpers that create DeferredValue instances: one optionally linked to a parent job, one
 * already completed with a value, and one that completes a deferred from a result object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DeferredCompletionKt {

    @NotNull
    public static final <T> CancellableJob createDeferred(@Nullable ParentJob parent) {
        return new DeferredValue(parent);
    }

    @NotNull
    public static final <T> CancellableJob completedDeferred(T value) {
        DeferredValue deferred = new DeferredValue(null);
        deferred.complete(value);
        return deferred;
    }

    // Default-argument bridge: bit 0 of the mask means no parent was passed
    public static CancellableJob createDeferredDefault(ParentJob parent, int mask, Object unused) {
        return createDeferred((mask & 1) != 0 ? null : parent);
    }

    public static final <T> boolean completeWith(@NotNull CancellableJob deferred, @NotNull Object result) {
        Throwable exception = ResultValues.exceptionOrNull(result);
        // A result carrying an exception completes the deferred exceptionally with that exception;
        // any other result completes it normally with the result object itself. The return value
        // is whatever the chosen call reports.
        return exception == null ? deferred.complete(result) : deferred.completeExceptionally(exception);
    }
}
