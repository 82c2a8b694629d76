/*
 * Immutable pair of deferred texts, a label and a value, exposed as one description item.
 * Equality, hash and string form are all derived from those two fields.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationNumber implements DescriptionItem {
    @NotNull
    private final DeferredText label;
    @NotNull
    private final DeferredText value;

    public ConfirmationNumber(@NotNull DeferredText label, @NotNull DeferredText value) {
        // Both checks reject null up front, which lets equals, hashCode and toString use the
        // fields without null handling.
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
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationNumber)) {
            return false;
        }
        ConfirmationNumber rhsConfirmationNumber = (ConfirmationNumber) obj;
        // Labels are compared first, and the values are compared only when the labels match.
        if (!Intrinsics.areEqual(this.label, rhsConfirmationNumber.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, rhsConfirmationNumber.value);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: with a label hash of 2 and a value hash of 5, the
        // result is 2 * 31 + 5 = 67.
        return (this.label.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Renders as ConfirmationNumber(label=…, value=…), using each DeferredText's own toString.
        return new StringBuilder("ConfirmationNumber(label=").append(this.label).append(", value=").append(this.value).append(')').toString();
    }
}
