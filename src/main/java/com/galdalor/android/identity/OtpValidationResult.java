/*
 * Immutable value wrapping a single nullable OtpValidationError. Equality, hashing, toString and
 * the copy helpers all work from that one field.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of validating a one-time password.
 */
public final class OtpValidationResult {
    @Nullable
    private final OtpValidationError error;

    public OtpValidationResult(@Nullable OtpValidationError error) {
        this.error = error;
    }

    @Nullable
    public final OtpValidationError getError() {
        return this.error;
    }

    @NotNull
    public final OtpValidationResult copy(@Nullable OtpValidationError error) {
        return new OtpValidationResult(error);
    }

    /**
     * Default-argument helper for copy: when bit 0 of mask is set, the error argument counts as
     * omitted and the current error is kept. For example, mask 1 keeps result.error, while mask 0
     * uses the passed error, even if it is null. The marker argument is never read.
     */
    public static OtpValidationResult copyDefault(OtpValidationResult result, OtpValidationError error, int mask, Object marker) {
        if ((mask & 1) != 0) {
            error = result.error;
        }

        return result.copy(error);
    }

    @Nullable
    public final OtpValidationError component1() {
        return this.error;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtpValidationResult)) {
            return false;
        } else {
            OtpValidationResult otherResult = (OtpValidationResult) other;
            // Intrinsics.areEqual treats two null errors as equal, so two results that both lack
            // an error compare equal.
            if (!Intrinsics.areEqual(this.error, otherResult.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        OtpValidationError error = this.error;
        int hash;
        // A null error hashes to 0, consistent with equals, which treats two nulls as equal.
        if (error == null) {
            hash = 0;
        } else {
            hash = error.hashCode();
        }

        return hash;
    }

    @NotNull
    @Override
    public String toString() {
        return "OtpValidationResult(error=" + this.error + ")";
    }
}
