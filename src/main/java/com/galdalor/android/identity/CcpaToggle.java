/*
 * Holds an immutable label and an initial on/off value for a toggle. It provides value-based
 * equals, hashCode and toString, and a copy that keeps any field the caller leaves out.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CcpaToggle {

    @NotNull
    private final String label;

    private final boolean initialValue;

    public CcpaToggle(@NotNull String label, boolean initialValue) {
        Intrinsics.p(label, "label");
        this.label = label;
        this.initialValue = initialValue;
    }

    /**
     * Bit 1 of i keeps the current label and bit 2 keeps the current initialValue. For example, i
     * = 2 takes the passed label but keeps the existing value.
     */
    public static CcpaToggle copy$default(CcpaToggle toggle, String str, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = toggle.label;
        }
        if ((i & 2) != 0) {
            z = toggle.initialValue;
        }
        return toggle.copy(str, z);
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    public final boolean getInitialValue() {
        return this.initialValue;
    }

    @NotNull
    public final CcpaToggle copy(@NotNull String label, boolean initialValue) {
        Intrinsics.p(label, "label");
        return new CcpaToggle(label, initialValue);
    }

    /**
     * Returns the same field as getInitialValue.
     */
    public final boolean isInitialValue() {
        return this.initialValue;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CcpaToggle)) {
            return false;
        }
        CcpaToggle toggle = (CcpaToggle) other;
        if (!Intrinsics.areEqual(this.label, toggle.label)) {
            return false;
        }
        return this.initialValue == toggle.initialValue;
    }

    /**
     * Returns the same field as getLabel.
     */
    @NotNull
    public final String getLabelText() {
        return this.label;
    }

    @Override
    public int hashCode() {
        // The label hash is multiplied by 31 and the flag then adds 0 or 1. For example, a label
        // hashing to 10 with initialValue true gives 311.
        int labelHash = this.label.hashCode() * 31;
        int initialValueBit = this.initialValue ? 1 : 0;
        return labelHash + (initialValueBit != 0 ? 1 : initialValueBit);
    }

    @Override
    @NotNull
    public String toString() {
        // The printed class name is UCFirstLayerCCPAToggle rather than CcpaToggle, so logs show
        // that text.
        return ParcelHelper.appendBooleanWithChar(new StringBuilder("UCFirstLayerCCPAToggle(label=").append(this.label).append(", initialValue="), this.initialValue, ')');
    }
}
