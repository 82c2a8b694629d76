/*
 * Matches an argument against a stored Comparable using one of five modes, as a value object with
 * copy, equals, hashCode and toString over its three fields. Calls through f reach isMatch, which
 * compares the candidate with the expected value. d rebuilds the matcher with the expected value
 * passed through g0.D together with the map, keeping mode and type. The constructor accepts any
 * mode; an unknown one fails only when isMatch or toString runs.
 */
package com.galdalor.android.identity;

import io.mockk.MockKException;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Matches values by comparing them with the expected value. The mode selects which comparison results match:
 * -2 "less or equal", -1 "less", 0 "equal", 1 "more" and 2 "more or equal". Any other mode is rejected.
 *
 * @property value the value to match against
 * @property mode the comparison mode
 * @property type the type of argument
 */
public final class ComparisonMatcher implements b0b, h5j {
    @NotNull
    private final Comparable<Object> expected;
    private final int mode;
    @NotNull
    private final mv9 argumentType;

    public ComparisonMatcher(@NotNull Comparable<Object> value, int mode, @NotNull mv9 argumentType) {
        qa9.p(value, "value");
        qa9.p(argumentType, "argumentType");
        this.expected = value;
        this.mode = mode;
        this.argumentType = argumentType;
    }

    /**
     * Each set bit in mask keeps the current field instead of the argument: bit 1 keeps expected,
     * bit 2 keeps mode and bit 4 keeps the type from c(). With mask 6, as d uses, only the
     * expected value is replaced. The last parameter is ignored.
     */
    public static ComparisonMatcher copy$default(ComparisonMatcher matcher, Comparable comparable, int value, mv9 classDescriptor, int mask, Object thing) {
        return matcher.copy(((mask & 1) != 0 ? matcher.expected : comparable), ((mask & 2) != 0 ? matcher.mode : value), ((mask & 4) != 0 ? matcher.c() : classDescriptor));
    }

    @Override
    public boolean a(@Nullable Object obj) {
        return g5j.a(this, obj);
    }

    @NotNull
    public final Comparable<Object> getValue() {
        return this.expected;
    }

    @Override
    @NotNull
    public mv9 c() {
        return this.argumentType;
    }

    public final int getComparisonType() {
        return this.mode;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity returns true at once; otherwise expected, mode and type must all match, checked
        // in that order.
        if (this != obj) {
            if (!(obj instanceof ComparisonMatcher)) {
                return false;
            } else {
                if (!qa9.g(this.expected, ((ComparisonMatcher) obj).expected)) {
                    return false;
                } else {
                    if (this.mode != ((ComparisonMatcher) obj).mode) {
                        return false;
                    } else {
                        if (!qa9.g(c(), ((ComparisonMatcher) obj).c())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean f(Object obj) {
        // The argument is cast to Comparable, so a non-Comparable value fails here with
        // ClassCastException instead of returning false.
        return this.isMatch((Comparable<Object>) obj);
    }

    @NotNull
    public final mv9 getType() {
        return this.c();
    }

    @NotNull
    public final ComparisonMatcher copy(@NotNull Comparable<Object> value, int mode, @NotNull mv9 argumentType) {
        qa9.p(value, "value");
        qa9.p(argumentType, "argumentType");
        return new ComparisonMatcher(value, mode, argumentType);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so matchers that are equal get equal hash codes.
        return this.c().hashCode() + HashCombiner.combineInt(this.mode, this.expected.hashCode() * 31, 31);
    }

    public final int getMode() {
        return this.mode;
    }

    @NotNull
    public final Comparable<Object> getExpected() {
        return this.expected;
    }

    public boolean isMatch(@Nullable Comparable<Object> value) {
        if (value == null) {
            return false;
        }
        // The candidate is the receiver of compareTo, so cmp is negative when it is smaller. With
        // expected 5, mode -1 matches 3 but not 5, while mode -2 matches both.
        int cmp = value.compareTo(this.expected);
        int comparisonType = this.mode;
        if (comparisonType == -2) {
            return cmp <= 0;
        } else if (comparisonType == -1) {
            return cmp < 0;
        } else if (comparisonType == 0) {
            return cmp == 0;
        } else if (comparisonType == 1) {
            return cmp > 0;
        } else if (comparisonType == 2) {
            return cmp >= 0;
        } else {
            throw new MockKException("Bad comparison function", null);
        }
    }

    @Override
    @NotNull
    public ComparisonMatcher d(@NotNull Map<Object, ? extends Object> map) {
        qa9.p(map, "map");
        // The 0 and null arguments are ignored, because mask 6 makes copy$default keep the current
        // mode and type.
        return copy$default(this, g0.D(this.expected, map), 0, null, 6, null);
    }

    @Override
    @NotNull
    public String toString() {
        // Uses the same mode checks as isMatch, so printing a matcher with an unsupported mode
        // throws instead of returning text.
        String text;
        int comparisonType = this.mode;
        if (comparisonType == 0) {
            text = "cmpEq(" + this.expected + ")";
        } else if (comparisonType == -2) {
            text = "lessAndEquals(" + this.expected + ")";
        } else if (comparisonType == -1) {
            text = "less(" + this.expected + ")";
        } else if (comparisonType == 1) {
            text = "more(" + this.expected + ")";
        } else if (comparisonType == 2) {
            text = "moreAndEquals(" + this.expected + ")";
        } else {
            throw new MockKException("Bad comparison function", null);
        }

        return text;
    }
}
