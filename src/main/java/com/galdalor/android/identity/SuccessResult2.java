/*
 * Immutable wrapper around a non-null value; its equals, hashCode and toString all come from that
 * value alone, so two instances holding equal values compare equal.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult2 extends ConstructorOnlyBase {
    @NotNull
    private final Object value;

    public SuccessResult2(@NotNull Object value) {
        super();
        // Null is rejected here with an exception, which lets hashCode call value.hashCode without
        // a null check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @NotNull
    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult2)) {
            return false;
        }
        SuccessResult2 successResult2 = (SuccessResult2) obj;
        if (!Intrinsics.areEqual(this.value, successResult2.value)) {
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
        // Renders as Success(value=...), e.g. a value of 42 gives Success(value=42).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Success(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
