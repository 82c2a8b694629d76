/*
 * Immutable holder of an optional message about the current password, with equality, hash code and
 * text form all based on that message alone.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentPasswordError extends SealedInterfaceBase {
    @Nullable
    private final String message;

    public CurrentPasswordError(@Nullable String message) {
        super(null);
        this.message = message;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrentPasswordError)) {
            return false;
        }
        CurrentPasswordError other = (CurrentPasswordError) o;
        // Intrinsics.areEqual is null-safe, so two instances whose messages are both null are
        // equal.
        if (!Intrinsics.areEqual(message, other.message))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        String str = message;
        // A null message hashes to 0, which stays consistent with the equality above.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // A null message prints as "CurrentPasswordError(message=null)".
        return new StringBuilder("CurrentPasswordError(message=").append(message).append(')').toString();
    }
}
