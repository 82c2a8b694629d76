/*
 * Immutable screen state pairing a title text with a list of frequency options, built as a Kotlin
 * data class. It has component accessors for destructuring, copy variants, and value-based equals,
 * hashCode and toString over both fields.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingLimitsSelectFrequencyScreenState {
    @NotNull
    private final DeferredText screenTitle;

    @NotNull
    private final List<SpendingLimitsFrequencyOption> limitOptions;

    @NotNull
    public final DeferredText component1() {
        return this.screenTitle;
    }

    @NotNull
    public final List<SpendingLimitsFrequencyOption> component2() {
        return this.limitOptions;
    }

    @NotNull
    public final SpendingLimitsSelectFrequencyScreenState copy(@NotNull DeferredText deferredText, @NotNull List<SpendingLimitsFrequencyOption> list) {
        Intrinsics.checkNotNullParameter(deferredText, "screenTitle");
        Intrinsics.checkNotNullParameter(list, "limitOptions");
        return new SpendingLimitsSelectFrequencyScreenState(deferredText, list);
    }

    /**
     * Mask bit 1 keeps the current title and bit 2 keeps the current options in place of the
     * passed values. For example, mask 2 with a new title gives that title with the old options,
     * and mask 3 gives an equal copy.
     */
    public static SpendingLimitsSelectFrequencyScreenState copyWithDefaults(SpendingLimitsSelectFrequencyScreenState spendingLimitsSelectFrequencyStateDe, DeferredText deferredText, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            deferredText = spendingLimitsSelectFrequencyStateDe.screenTitle;
        }
        if ((mask & 2) != 0) {
            list = spendingLimitsSelectFrequencyStateDe.limitOptions;
        }
        return spendingLimitsSelectFrequencyStateDe.copy(deferredText, list);
    }

    @NotNull
    public final List<SpendingLimitsFrequencyOption> getOptions() {
        // Returns the stored list itself, the same one component2 returns.
        return this.limitOptions;
    }

    @NotNull
    public final DeferredText getTitleText() {
        return this.screenTitle;
    }

    @Override
    @NotNull
    public String toString() {
        DeferredText deferredText = this.screenTitle;
        List<SpendingLimitsFrequencyOption> list = this.limitOptions;
        return "SpendingLimitsSelectFrequencyScreenState(screenTitle=" + deferredText + ", limitOptions=" + list + ")";
    }

    @Override
    public int hashCode() {
        // The result is the title hash times 31 plus the options hash, so states that are equal
        // under equals get equal hash codes.
        int hashCode = this.screenTitle.hashCode() * 31;
        return this.limitOptions.hashCode() + hashCode;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // This instanceof test also rejects null.
        if (!(obj instanceof SpendingLimitsSelectFrequencyScreenState)) {
            return false;
        }
        SpendingLimitsSelectFrequencyScreenState spendingLimitsSelectFrequencyStateDe = (SpendingLimitsSelectFrequencyScreenState) obj;
        // Both fields are compared with equals, so two states with equal titles and equal option
        // lists in the same order are equal.
        return Intrinsics.areEqual(this.screenTitle, spendingLimitsSelectFrequencyStateDe.screenTitle) && Intrinsics.areEqual(this.limitOptions, spendingLimitsSelectFrequencyStateDe.limitOptions);
    }

    public SpendingLimitsSelectFrequencyScreenState(@NotNull DeferredText deferredText, @NotNull List<SpendingLimitsFrequencyOption> list) {
        // A null title or null options are rejected here, so every accessor can return non-null.
        Intrinsics.checkNotNullParameter(deferredText, "screenTitle");
        Intrinsics.checkNotNullParameter(list, "limitOptions");
        this.screenTitle = deferredText;
        this.limitOptions = list;
    }
}
