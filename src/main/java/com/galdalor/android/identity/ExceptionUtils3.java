package com.galdalor.android.identity;

import kotlin.ExceptionsKt;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ExceptionUtils3 {
    @NotNull
    public static final CancellationException createCancellationException(@Nullable String str, @Nullable Throwable th) {
        CancellationException cancellationException = new CancellationException(str);
        cancellationException.initCause(th);
        return cancellationException;
    }

    public static final void addSuppressedException(@NotNull Throwable th, @NotNull Throwable th2) {
        ExceptionsKt.addSuppressed(th, th2);
    }
}
