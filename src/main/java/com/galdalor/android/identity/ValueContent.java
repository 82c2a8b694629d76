/*
 * Wraps one IntegerSelectionSet as a PrivateConstructorHolder case; the value is null-checked at
 * construction and then exposed read-only.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ValueContent extends PrivateConstructorHolder {
    @NotNull
    private final IntegerSelectionSet value;

    public ValueContent(@NotNull IntegerSelectionSet integerSelectionSet) {
        super(null);
        Intrinsics.checkNotNullParameter(integerSelectionSet, "value");
        this.value = integerSelectionSet;
    }

    @NotNull
    public final IntegerSelectionSet getValue() {
        return this.value;
    }
}
