/*
 * Immutable DescriptionItem pairing a label with a value, both as DeferredText. Equality, hashing
 * and the string form are all derived from the two fields, in that order.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AmountType implements DescriptionItem {
    @NotNull
    private final DeferredText label;
    @NotNull
    private final DeferredText value;

    public AmountType(@NotNull DeferredText label, @NotNull DeferredText value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    @NotNull
    public DeferredText getLabel() {
        return this.label;
    }

    @Override
    @NotNull
    public DeferredText getValue() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmountType)) {
            return false;
        }
        // The result rests on DeferredText's own equals, so two items match only if both texts
        // compare equal.
        return Intrinsics.areEqual(this.label, ((AmountType) other).label) && Intrinsics.areEqual(this.value, ((AmountType) other).value);
    }

    @Override
    public int hashCode() {
        int result = this.label.hashCode();
        // Label first, then value, using the 31 multiplier, keeping hashCode consistent with
        // equals.
        return (result * 31) + this.value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Produces AmountType(label=…, value=…) using each text's own toString.
        return new StringBuilder("AmountType(label=").append(this.label).append(", value=").append(this.value).append(')').toString();
    }
}
