/*
 * Closes a resource after a block of work so that a failure in the block is not hidden by a
 * failure in close. closeFinally attaches a close error to the block's exception when there is
 * one, and otherwise lets the close error propagate. useResource runs the block and then closes
 * the resource either through closeFinally or with a plain close, depending on VersionCheck, with
 * NoOpHooks calls before and after the close.
 */
package com.galdalor.android.identity;

import java.io.Closeable;
import java.io.IOException;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.Nullable;

public abstract class CloseableUtilKt {
    @PublishedApi
    @SinceKotlin(version = "1.1")
    public static final void closeFinally(@Nullable Closeable closeable, @Nullable Throwable cause) {
        try {
            if (closeable != null) {
                // When there is no earlier failure, an exception from close is the one the caller
                // sees.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        // The close failure is attached to the original cause instead of replacing
                        // it.
                        ThrowableUtilsKt.addSuppressedSafely(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever occurred, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @InlineOnly
    private static final <T extends Closeable, R> R useResource(T closeable, Function1 block) throws IOException {
        Intrinsics.checkNotNullParameter(block, "block");
        Object result;
        try {
            result = block.invoke(closeable);
        } catch (Throwable userCause) {
            try {
                // Rethrowing inside the try lets the finally block close the resource while the
                // block's own exception is still the one that propagates.
                throw userCause;
            } finally {
                NoOpHooks.setState(1);
                // Below the version the resource is closed and any close error is discarded;
                // otherwise closeFinally records the close error as suppressed on the cause.
                if (!VersionCheck.isAtLeast(1, 1, 0)) {
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (Throwable ignored) {
                        }
                    }
                } else {
                    closeFinally(closeable, userCause);
                }
                NoOpHooks.setPriority(1);
            }
        }
        NoOpHooks.setState(1);
        if (VersionCheck.isAtLeast(1, 1, 0)) {
            closeFinally(closeable, null);
        } else if (closeable != null) {
            closeable.close();
        }
        NoOpHooks.setPriority(1);
        // Unchecked cast, so the caller's R must match what the block returned.
        return (R) result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
