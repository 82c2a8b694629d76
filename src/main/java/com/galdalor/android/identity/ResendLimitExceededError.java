/*
 * Value-style error carrying a count of seconds, with equality, hash and text derived only from
 * that count.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResendLimitExceededError extends EmptyBaseClass {
    /**
     * Stored as given; the constructor does not check for zero or negative values.
     */
    private final int seconds;

    public ResendLimitExceededError(int seconds) {
        super();
        this.seconds = seconds;
    }

    public final int getSeconds() {
        return this.seconds;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResendLimitExceededError)) {
            return false;
        }
        // Example: two errors built with 30 are equal and share a hash; 30 and 31 are not equal.
        return this.seconds == ((ResendLimitExceededError) obj).seconds;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.seconds);
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("ResendLimitExceededError(seconds=").append(this.seconds).append(')').toString();
    }
}
