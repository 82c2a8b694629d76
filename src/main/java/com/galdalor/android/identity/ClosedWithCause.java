/*
 * A failure value carrying an optional cause and compared by that cause alone, so instances with
 * equal causes, or both null, are equal.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClosedWithCause extends Result2.Failure {
    @JvmField
    @Nullable
    public final Throwable cause;

    public ClosedWithCause(@Nullable Throwable th) {
        this.cause = th;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof ClosedWithCause) && Intrinsics.areEqual(this.cause, ((ClosedWithCause) obj).cause);
    }

    @Override
    public int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        // A null cause hashes to zero, which stays consistent with equals treating two null causes
        // as equal.
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the cause's own toString, or null when there is no cause.
        return "Closed(" + this.cause + ')';
    }
}
