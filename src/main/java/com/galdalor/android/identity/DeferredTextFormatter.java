/*
 * Prepares format arguments for text formatting by resolving every deferred text against a
 * Context, while leaving other arguments unchanged.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeferredTextFormatter {
    @NotNull
    public static Object[] resolveDeferredArgs(@NotNull final FormattedText $this$resolveDeferredArgs, @NotNull final Context context, @NotNull final Object... formatArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The input array is never written to, and a new array of the same length is returned.
        final Object[] original = formatArgs;
        final Object[] resolved = new Object[formatArgs.length];
        for (int i = 0; i < resolved.length; i++) {
            Object arg = original[i];
            // Trace: the arguments ["a", X, 5], where X is a DeferredText, become ["a",
            // X.resolve(context), 5]. A null argument fails instanceof and is copied as null.
            if (arg instanceof DeferredText) {
                arg = ((DeferredText) arg).resolve(context);
            }
            resolved[i] = arg;
        }
        return resolved;
    }
}
