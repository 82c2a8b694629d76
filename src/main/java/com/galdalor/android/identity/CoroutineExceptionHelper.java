/*
 * Routes coroutine exceptions to the handler in the context, or to ct4.a when there is none. If
 * the handler itself throws, the two failures are merged into one throwable first.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public abstract class CoroutineExceptionHelper {
    @NotNull
    public static final CoroutineExceptionHandler createScope(@NotNull Function2 function2) {
        CoroutineExceptionHandler.Key2 key = CoroutineExceptionHandler.key;
        // The handler is tied to CoroutineExceptionHandler.key, which is how the lookup in
        // handleCoroutineException finds it.
        return new dt4(function2, key);
    }

    @InternalCoroutinesApi
    public static final void handleCoroutineException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) coroutineContext.get(CoroutineExceptionHandler.key);
            if (coroutineExceptionHandler != null) {
                // Returning here means a handler that finishes normally skips the fallback.
                coroutineExceptionHandler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            // The original exception and the handler's own failure are merged, so neither is lost.
            ct4.a(coroutineContext, combineExceptions(th, th2));
            return;
        }
        // no handler in the context: fall back to the default handling
        ct4.a(coroutineContext, th);
    }

    @NotNull
    public static final Throwable combineExceptions(@NotNull Throwable th, @NotNull Throwable th2) {
        // When the handler rethrows the same instance, it is returned as it is and not wrapped in
        // itself.
        if (th == th2) {
            return th;
        }
        // The handler's failure becomes the cause; the original exception is attached through
        // l97.a.
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
        l97.a(runtimeException, th);
        return runtimeException;
    }
}
