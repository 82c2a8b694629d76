/*
 * Debug-string helpers: an object's simple class name, its identity hash in hex, and a readable
 * description of a continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class DebugStringsKt {
    @NotNull
    public static final String simpleClassName(@NotNull Object value) {
        return value.getClass().getSimpleName();
    }

    @NotNull
    public static final String identityHashHex(@NotNull Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    @NotNull
    public static String describeContinuation(@NotNull Continuation1 continuation) {
        if (continuation instanceof SelfDescribingContinuation) {
            return continuation.toString();
        } else {
            Object result;

            Object description;
            try {
                Result3.Companion companion = Result3.Companion;
                result = Result3.constructImpl(continuation + "@" + identityHashHex(continuation));
            } catch (Throwable e) {
                Result3.Companion companion = Result3.Companion;
                result = Result3.constructImpl(ResultKt.createFailure(e));
            }

            if (Result3.exceptionOrNullImpl(result) != null) {
                description = continuation.getClass().getName() + '@' + identityHashHex(continuation);
            } else {
                description = result;
            }

            return (String) description;
        }
    }
}
