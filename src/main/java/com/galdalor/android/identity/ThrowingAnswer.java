/*
 * Mock answer that always fails with the throwable given at construction, with data-class style
 * copy, equality, hashing and text.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingAnswer implements Answer {
    @NotNull
    private final Throwable throwable;

    public ThrowingAnswer(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "ex");
        this.throwable = th;
    }

    /**
     * Bit 0 of the mask picks the default: with mask 1 the existing throwable is kept, and with
     * mask 0 the passed th is used.
     */
    public static ThrowingAnswer copy$default(ThrowingAnswer throwingAnswer, Throwable th, int i, Object obj) {
        if ((i & 1) != 0) {
            th = throwingAnswer.throwable;
        }
        return throwingAnswer.copy(th);
    }

    @Override
    @Nullable
    public Object coAnswer(@NotNull Call call, @NotNull Continuation continuation) {
        // The suspending path is handed to q21.a.
        return q21.a(this, call, continuation);
    }

    @Override
    @NotNull
    public Void answer(@NotNull Call call) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            // Throws the stored throwable itself, not a copy. The catch below catches that same
            // instance and rethrows it unchanged.
            throw this.throwable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Same instance or same throwable by equals counts as equal, which matches hashCode.
        if (this != obj) {
            if (!(obj instanceof ThrowingAnswer)) {
                return false;
            }
            ThrowingAnswer throwingAnswer = (ThrowingAnswer) obj;
            if (!Intrinsics.areEqual(this.throwable, throwingAnswer.throwable)) {
                return false;
            }
        }
        return true;
    }

    @NotNull
    public final Throwable f() {
        return this.throwable;
    }

    @NotNull
    public final ThrowingAnswer copy(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "ex");
        return new ThrowingAnswer(th);
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @NotNull
    public final Throwable i() {
        return this.throwable;
    }

    @Override
    @NotNull
    public String toString() {
        return "ThrowingAnswer(ex=" + this.throwable + ")";
    }

    // rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
