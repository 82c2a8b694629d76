/*
 * Holds an ordered list of name/type pairs and a lookup keyed by Name built from them, rejecting
 * lists where names repeat.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class MultiFieldValueRepresentation extends MappableResult {
    @NotNull
    private final List<ActionPair> propertyNamesToTypes;
    @NotNull
    private final Map<Name, ExtendedCallback> fieldsByName;

    public MultiFieldValueRepresentation(@NotNull List<? extends ActionPair> list) {
        Intrinsics.checkNotNullParameter(list, "underlyingPropertyNamesToTypes");
        super((Placeholder2) null);
        this.propertyNamesToTypes = (List<ActionPair>) list;
        boolean z = true;
        // Duplicate check: the Name-keyed map from D0 is kept only when it has one key per entry.
        // Example: three entries named a, b, a give a map of size 2 against 3 entries, so the
        // constructor throws IllegalArgumentException.
        Map<Name, ExtendedCallback> byName = MapsKt.D0(getEntries());
        if (byName.size() != getEntries().size()) {
            z = false;
        }
        if (z) {
            this.fieldsByName = byName;
            return;
        }
        throw new IllegalArgumentException("Some properties have the same names".toString());
    }

    @Override
    @NotNull
    public List<ActionPair> getEntries() {
        return this.propertyNamesToTypes;
    }

    @Override
    @NotNull
    public String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + getEntries() + ")";
    }
}
