/*
 * Kotlin extension helper that reports whether a ValueHolder's value is null; the holder itself
 * must be non-null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class NullCheckKt {
    public static final boolean hasNoValue(@NotNull ValueHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return holder.getValue() == null;
    }
}
