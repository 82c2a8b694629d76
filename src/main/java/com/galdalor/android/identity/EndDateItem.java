/*
 * Immutable label-and-value pair of deferred texts with value equality. equals compares both
 * fields and hashCode combines both, so two items with equal label and value are interchangeable
 * in sets or as map keys.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EndDateItem implements DescriptionItem {

    @NotNull
    private final DeferredText label;

    @NotNull
    private final DeferredText value;

    public EndDateItem(@NotNull DeferredText deferredText, @NotNull DeferredText deferredText2) {
        Intrinsics.checkNotNullParameter(deferredText, "label");
        // Null arguments throw here, so neither field is ever null and equals and hashCode need no
        // null handling.
        Intrinsics.checkNotNullParameter(deferredText2, "value");
        label = deferredText;
        value = deferredText2;
    }

    @Override
    @NotNull
    public DeferredText getLabel() {
        return label;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndDateItem)) {
            return false;
        }
        EndDateItem endDateItem = (EndDateItem) obj;
        if (!Intrinsics.areEqual(label, endDateItem.label)) {
            return false;
        }
        return Intrinsics.areEqual(value, endDateItem.value);
    }

    @Override
    @NotNull
    public DeferredText getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Label hash 10 and value hash 3 give 10 * 31 + 3 = 313, while swapping them gives 103, so
        // field order matters.
        return (label.hashCode() * 31) + value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "EndDate(label=" + label + ", value=" + value + ')';
    }
}
