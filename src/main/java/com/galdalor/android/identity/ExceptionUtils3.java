/*
 * Static helpers that build a CancellationException carrying a cause and attach a suppressed
 * exception through the Kotlin standard library.
 */
package com.galdalor.android.identity;

import kotlin.ExceptionsKt;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ExceptionUtils3 {
    @NotNull
    public static final CancellationException createCancellationException(@Nullable String message, @Nullable Throwable cause) {
        CancellationException cancellationException = new CancellationException(message);
        // CancellationException has no constructor that takes a cause, so the cause is set right
        // after creation. A null cause is also accepted here.
        cancellationException.initCause(cause);
        return cancellationException;
    }

    public static final void addSuppressedException(@NotNull Throwable exception, @NotNull Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
