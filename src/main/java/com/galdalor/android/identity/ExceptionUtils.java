/*
 * Two throwable helpers. One recognizes a cancellation exception by class name anywhere in the
 * class hierarchy; the other rethrows any throwable, checked ones included, without a throws
 * clause.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ExceptionUtils {
    public static final boolean isProcessCanceled(@NotNull Throwable $this$isProcessCanceled) {
        Intrinsics.checkNotNullParameter($this$isProcessCanceled, "<this>");
        Class<?> klass = $this$isProcessCanceled.getClass();
        // Comparing canonical names needs no compile-time reference to that exception class. The
        // loop checks the throwable's own class first, then each superclass, until Object's null
        // superclass ends the search with false.
        while (!Intrinsics.areEqual(klass.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
            klass = klass.getSuperclass();
            if (klass == null) {
                return false;
            }
        }
        return true;
    }

    @NotNull
    public static final RuntimeException rethrowUnchecked(@NotNull Throwable e) {
        try {
            Intrinsics.checkNotNullParameter(e, "e");
            // This throw always lands in the catch just below, which rethrows the same object
            // unchanged. The declared RuntimeException is never returned, so callers can write
            // throw rethrowUnchecked(e).
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // throws the given throwable as is, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
