/*
 * Immutable label and value pair. The display getters return the same two strings. copy builds a
 * new pair, and copy$default fills unset arguments from an existing instance. equals and hashCode
 * both use the two strings.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UiControllerIdSetting {
    @NotNull
    private final String label;
    @NotNull
    private final String value;

    public UiControllerIdSetting(@NotNull String label, @NotNull String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    @NotNull
    public String getDisplayLabel() {
        return this.label;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public String getDisplayValue() {
        return this.value;
    }

    @NotNull
    public final UiControllerIdSetting copy(@NotNull String label, @NotNull String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        return new UiControllerIdSetting(label, value);
    }

    /**
     * Bit 1 of mask keeps the old label and bit 2 keeps the old value. For example, mask 2 with
     * label "B" yields label "B" and the original value.
     */
    public static UiControllerIdSetting copy$default(UiControllerIdSetting uiControllerIdSetting, String label, String value, int mask, Object marker) {
        if ((mask & 1) != 0) {
            label = uiControllerIdSetting.label;
        }
        if ((mask & 2) != 0) {
            value = uiControllerIdSetting.value;
        }
        return uiControllerIdSetting.copy(label, value);
    }

    @Override
    @NotNull
    public String toString() {
        return "PredefinedUIControllerIDSettings(label=" + this.label + ", value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        // Computed as labelHash * 31 + valueHash, so pairs equal under equals share a hash.
        int result = this.label.hashCode();
        result = result * 31 + this.value.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof UiControllerIdSetting)) {
            return false;
        }
        UiControllerIdSetting uiControllerIdSetting = (UiControllerIdSetting)o2;
        if (!Intrinsics.areEqual(this.label, uiControllerIdSetting.label)) {
            return false;
        }
        // Both the label and the value must match for two settings to be equal.
        return Intrinsics.areEqual(this.value, uiControllerIdSetting.value);
    }
}
