/*
 * Value class for a success result: equality and hash code depend only on the wrapped value, and
 * toString renders it as Success(value=...).
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Successful outcome carrying a non-null value.
 */
public final class SuccessResult5 extends NonInstantiableBase15 {
    @NotNull
    private final Object value;

    public SuccessResult5(@NotNull Object value) {
        super(null);
        // A null value throws at construction, which lets hashCode call value.hashCode with no
        // null check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @NotNull
    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null; because the class is final, no subclass can make equals
        // asymmetric.
        if (!(object instanceof SuccessResult5)) {
            return false;
        }
        SuccessResult5 other = (SuccessResult5) object;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("Success(value=").append(this.value).append(')').toString();
    }
}
