/*
 * Runs a block and turns any Throwable it throws into a logged error plus a fallback result:
 * runOrNull returns null and runOrDefault returns the given default. Both capture the outcome in
 * ResultWrapper and check it for an exception. They log through logThrowable, which uses the
 * exception's message or, when the message is null, its class name.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class SafeRunner {
    public static final void logThrowable(@NotNull String tag, @NotNull Throwable th) {
        BBLogger.error(tag, getThrowableMessage(th));
    }

    @Nullable
    public static final <R> R runOrNull(@NotNull String tag, @NotNull Function0 block) {
        Object result;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // Throwable is caught, so Errors such as OutOfMemoryError are also swallowed and
            // logged, not rethrown.
            result = ResultWrapper.of(block.invoke());
        } catch (Throwable th) {
            ResultWrapper.Companion companion2 = ResultWrapper.Companion;
            result = ResultWrapper.of(ResultKt.createFailure(th));
        }
        Throwable error = ResultWrapper.exceptionOrNull(result);
        if (error != null) {
            logThrowable(tag, error);
            // A block that succeeds with null also yields null, so a caller cannot tell that from
            // a failure.
            result = null;
        }
        return (R) result;
    }

    private static final String getThrowableMessage(Throwable th) {
        String message = th.getMessage();
        // Example: new IllegalStateException() has a null message, so the logged text is
        // "java.lang.IllegalStateException".
        return message == null ? th.getClass().getName() : message;
    }

    public static final <R> R runOrDefault(@NotNull String tag, R r, @NotNull Function0 block) {
        Object result;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            result = ResultWrapper.of(block.invoke());
        } catch (Throwable th) {
            ResultWrapper.Companion companion2 = ResultWrapper.Companion;
            result = ResultWrapper.of(ResultKt.createFailure(th));
        }
        Throwable error = ResultWrapper.exceptionOrNull(result);
        if (error == null) {
            // A successful null is returned as null, not replaced by the default; only a thrown
            // exception yields r.
            return (R) result;
        }
        logThrowable(tag, error);
        return r;
    }
}
