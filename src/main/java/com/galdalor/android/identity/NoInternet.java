/*
 * A feature failure carrying an optional message. Two instances are equal when their messages are
 * equal, including when both are null, and a null message hashes to 0.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NoInternet extends Failure.FeatureFailure {
    @Nullable
    private final String message;

    public NoInternet(@Nullable String message) {
        // Passes null to the superclass and keeps its own message, which getMessage returns.
        super(null);
        this.message = message;
    }

    @Override
    @Nullable
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoInternet)) {
            return false;
        }
        NoInternet other = (NoInternet) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        return message == null ? 0 : message.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // A null message prints as NoInternet(message=null).
        return "NoInternet(message=" + message + ")";
    }
}
