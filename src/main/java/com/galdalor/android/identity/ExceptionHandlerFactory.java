package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ExceptionHandlerFactory {
    /**
     * Implementations must return a handler for every class passed, never null.
     */
    @NotNull
    public abstract SingleArgBlock getHandler(@NotNull Class<? extends Throwable> exceptionClass);
}
