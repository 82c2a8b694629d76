package com.galdalor.android.identity;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Java view of kotlin.Result values: a result is the value itself, or the failure object made
 * by ResultKt.createFailure. Java cannot call Result's own (inline class) members.
 */
public final class ResultWrapper {
    @NotNull
    public static final Companion Companion = new Companion();

    private ResultWrapper() {
    }

    public static Object of(@Nullable Object value) {
        return value;
    }

    public static boolean isFailure(@Nullable Object result) {
        return result instanceof Result.Failure;
    }

    @Nullable
    public static Throwable exceptionOrNull(@Nullable Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
