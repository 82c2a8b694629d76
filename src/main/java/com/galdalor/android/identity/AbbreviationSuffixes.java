package com.galdalor.android.identity;

import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * All the thousand's abbreviation identifiers that can be used to format a number in a more compact way.
 *
 */
public final class AbbreviationSuffixes {

    @NotNull
    private final CharSequence thousandSuffix;

    @NotNull
    private final CharSequence millionSuffix;

    @NotNull
    private final CharSequence billionSuffix;

    @NotNull
    private final CharSequence trillionSuffix;

    @NotNull
    private final CharSequence quadrillionSuffix;

    @NotNull
    private final CharSequence quintillionSuffix;

    /**
     * Holds a different suffix for each order of magnitude of the abbreviation.
     *
     * @param suffix10E3 When number has thousand's order of magnitude abbreviation.
     * @param suffix10E6 When number has million's order of magnitude abbreviation.
     * @param suffix10E9 When number has billion's order of magnitude abbreviation.
     * @param suffix10E12 When number has trillion's order of magnitude abbreviation.
     * @param suffix10E15 When number has quadrillion's order of magnitude abbreviation.
     * @param suffix10E18 When number has quintillion's order of magnitude abbreviation.
     */
    public AbbreviationSuffixes(
        @NotNull final CharSequence suffix10E3,
        @NotNull final CharSequence suffix10E6,
        @NotNull final CharSequence suffix10E9,
        @NotNull final CharSequence suffix10E12,
        @NotNull final CharSequence suffix10E15,
        @NotNull final CharSequence suffix10E18
    ) {
        Intrinsics.checkNotNullParameter(suffix10E3, "suffix10E3");
        Intrinsics.checkNotNullParameter(suffix10E6, "suffix10E6");
        Intrinsics.checkNotNullParameter(suffix10E9, "suffix10E9");
        Intrinsics.checkNotNullParameter(suffix10E12, "suffix10E12");
        Intrinsics.checkNotNullParameter(suffix10E15, "suffix10E15");
        Intrinsics.checkNotNullParameter(suffix10E18, "suffix10E18");
        thousandSuffix = suffix10E3;
        millionSuffix = suffix10E6;
        billionSuffix = suffix10E9;
        trillionSuffix = suffix10E12;
        quadrillionSuffix = suffix10E15;
        quintillionSuffix = suffix10E18;
    }

    /**
     * Maps the magnitude of value to the largest suffix threshold not above it, keyed by that
     * threshold. For example, 1500 gives (1000, thousand suffix) and -2500000 gives (1000000,
     * million suffix). Anything from -999 to 999 gives (0, "").
     */
    @NotNull
    public final Map.Entry<Long, CharSequence> findSuffixEntry(long value) {
        // The map is rebuilt on every call, so suffix lookups always reflect this instance's
        // fields.
        TreeMap suffixMap = new TreeMap();
        // The zero key keeps floorEntry from returning null for any non-negative magnitude, so
        // small values get an empty suffix.
        suffixMap.put(0L, "" );
        suffixMap.put(1000L, thousandSuffix );
        suffixMap.put(1000000L, millionSuffix );
        suffixMap.put(1000000000L, billionSuffix );
        suffixMap.put(1000000000000L, trillionSuffix );
        suffixMap.put(1000000000000000L, quadrillionSuffix );
        suffixMap.put(1000000000000000000L, quintillionSuffix );
        Map.Entry result;
        // Math.abs(Long.MIN_VALUE) is still negative. Retrying with MIN_VALUE + 1 lands on the
        // quintillion entry instead.
        if (value == Long.MIN_VALUE) {
            // Long.MIN_VALUE has no positive absolute value, so look up its neighbour instead
            result = this.findSuffixEntry(value + 1L);
        } else {
            // The sign is dropped, so negative values share the thresholds of their magnitude.
            Map.Entry suffixEntry = suffixMap.floorEntry(Math.abs(value));
            if (suffixEntry == null) {
                Map.Entry firstEntry = suffixMap.firstEntry();
                Intrinsics.checkNotNull(firstEntry);
                result = firstEntry;
            } else {
                Intrinsics.checkNotNullExpressionValue(suffixEntry, "suffixMap.floorEntry(val\u2026 suffixMap.firstEntry()!!");
                result = suffixEntry;
            }
        }


        return result;
    }

    @Override
    public boolean equals(@Nullable Object other1) {
        if (this == other1) {
            return true;
        } else if (!(other1 instanceof AbbreviationSuffixes)) {
            return false;
        } else {
            AbbreviationSuffixes other = (AbbreviationSuffixes)other1;
            if (!Intrinsics.areEqual(this.thousandSuffix, other.thousandSuffix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.millionSuffix, other.millionSuffix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.billionSuffix, other.billionSuffix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trillionSuffix, other.trillionSuffix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quadrillionSuffix, other.quadrillionSuffix)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.quintillionSuffix, other.quintillionSuffix);
            }
        }
    }

    /**
     * Hashes the same six suffixes that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        int result = 31 * this.thousandSuffix.hashCode();
        result = 31 * (result + this.millionSuffix.hashCode());
        result = 31 * (result + this.billionSuffix.hashCode());
        result = 31 * (result + this.trillionSuffix.hashCode());
        result = 31 * (result + this.quadrillionSuffix.hashCode());
        result += this.quintillionSuffix.hashCode();
        return result;
    }

    @NotNull
    @Override

    public String toString() {
        return "AbbreviationSuffixes(suffix10E3=" + this.thousandSuffix + ", suffix10E6=" + this.millionSuffix + ", suffix10E9=" + this.billionSuffix + ", suffix10E12=" + this.trillionSuffix + ", suffix10E15=" + this.quadrillionSuffix + ", suffix10E18=" + this.quintillionSuffix + ')';
    }
}
