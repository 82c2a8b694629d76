/*
 * Result variant wrapping a non-null success value, with equality, hashing and string form based
 * only on that value.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuccessResult3 extends ResultWrapper {
    @NotNull
    private final Object value;

    public SuccessResult3(@NotNull Object value) {
        super();
        // Null is rejected, so hashCode can call value.hashCode without a check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @NotNull
    public final Object getValue() {
        return this.value;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResult3)) {
            return false;
        } else {
            SuccessResult3 result = (SuccessResult3) other;
            // Two successes are equal when their values are equal by equals, not only when they
            // are the same reference.
            if (!Intrinsics.areEqual(this.value, result.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    @NotNull
    public String toString() {
        // Printed as Success(value=...) rather than under the class name.
        return "Success(value=" + this.value + ')';
    }
}
