/*
 * Value holder for a MoneyValue classified as the normal class. Count and class ID are read
 * straight from the wrapped value. Equality, hashing and text all come from that value alone.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NormalClassValue extends ClassValueKind {
    @NotNull
    private final MoneyValue value;

    public NormalClassValue(@NotNull MoneyValue value2) {
        super(null);
        Intrinsics.checkNotNullParameter(value2, "value");
        this.value = value2;
    }

    /**
     * Reads the count live from the wrapped value. Nothing is cached here.
     */
    public final int getValueCount() {
        return this.value.getCount();
    }

    @NotNull
    public final ClassId getValueCurrency() {
        return this.value.getClassId();
    }

    @NotNull
    public final MoneyValue getValue() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalClassValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((NormalClassValue) other).value)) {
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
        return "NormalClass(value=" + this.value + ")";
    }
}
