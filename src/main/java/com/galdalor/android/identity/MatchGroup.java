/*
 * Immutable value pairing a matched string with its IntRange2 position. Two groups are equal only
 * when both text and range are equal, and copies can replace either part.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchGroup {
    @NotNull
    private final String value;

    @NotNull
    private final IntRange2 range;

    public MatchGroup(@NotNull String str, @NotNull IntRange2 rangeVar) {
        RuntimeChecks.checkNotNullParameter(str, "value");
        RuntimeChecks.checkNotNullParameter(rangeVar, "range");
        this.value = str;
        this.range = rangeVar;
    }

    /**
     * Bit 1 of the mask keeps this group's value and bit 2 keeps its range. For example, mask 2
     * with "b" yields a group with text "b" and the old range. The trailing Object is not read.
     */
    public static MatchGroup copy$default(MatchGroup matchGroup, String str, IntRange2 rangeVar, int i, Object obj) {
        if ((i & 1) != 0) {
            str = matchGroup.value;
        }
        if ((i & 2) != 0) {
            rangeVar = matchGroup.range;
        }
        return matchGroup.copy(str, rangeVar);
    }

    @NotNull
    public final String component1() {
        return this.value;
    }

    @NotNull
    public final IntRange2 component2() {
        return this.range;
    }

    @NotNull
    public final MatchGroup copy(@NotNull String str, @NotNull IntRange2 rangeVar) {
        RuntimeChecks.checkNotNullParameter(str, "value");
        RuntimeChecks.checkNotNullParameter(rangeVar, "range");
        return new MatchGroup(str, rangeVar);
    }

    @NotNull
    public final IntRange2 getRange() {
        return this.range;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        // Compares the text first, then the range. Any other type, including null, is unequal.
        return RuntimeChecks.areEqual(this.value, matchGroup.value) && RuntimeChecks.areEqual(this.range, matchGroup.range);
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Combines both fields as the value hash times 31 plus the range hash, so equal groups
        // hash alike.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
