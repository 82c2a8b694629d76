/*
 * Description item holding a label and a value, both required DeferredText instances. Equality,
 * hash code and string form derive from just these two fields.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NumberOfPaymentsItem implements DescriptionItem {
    @NotNull
    private final DeferredText label;
    @NotNull
    private final DeferredText value;

    public NumberOfPaymentsItem(@NotNull DeferredText label, @NotNull DeferredText value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberOfPaymentsItem)) {
            return false;
        }
        NumberOfPaymentsItem numberOfPaymentsItem = (NumberOfPaymentsItem) obj;
        // Compares through the getters, so both texts must match by their own equals; the class is
        // final, so no subclass can take part.
        if (!Intrinsics.areEqual((Object) getLabel(), (Object) numberOfPaymentsItem.getLabel())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getValue(), (Object) numberOfPaymentsItem.getValue())) {
            return false;
        }
        return true;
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
    public int hashCode() {
        // Standard 31-based combination of the two hashes, consistent with equals.
        return (getLabel().hashCode() * 31) + getValue().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The printed name is NumberOfPayments, without the Item suffix.
        return new StringBuilder("NumberOfPayments(label=").append(getLabel()).append(", value=").append(getValue()).append(')').toString();
    }
}
