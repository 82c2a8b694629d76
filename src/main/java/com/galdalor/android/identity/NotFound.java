/*
 * Failure cause for something not found, carrying only an optional message. Equality, hash code
 * and text are all derived from that message.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotFound extends FailureCause {
    @Nullable
    private final String message;

    public NotFound(@Nullable String message) {
        // Passes null to FailureCause; the message is kept in this class's own field, which
        // getMessage returns.
        super(null);
        this.message = message;
    }

    @Override
    @Nullable
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotFound)) {
            return false;
        }
        // areEqual counts two null messages as equal, so NotFound(null) equals NotFound(null).
        if (!Intrinsics.areEqual(this.message, ((NotFound) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String $this$hashCode$iv = this.message;
        // A null message hashes to 0, which keeps hashCode consistent with equals.
        return $this$hashCode$iv == null ? 0 : $this$hashCode$iv.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "NotFound(message=" + this.message + ")";
    }
}
