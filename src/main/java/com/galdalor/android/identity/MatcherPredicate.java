/*
 * A Predicate over CharSequence values that uses its kind number to pick one of TextMatcher's
 * static match checks, applied with the stored matcher and sequence.
 */
package com.galdalor.android.identity;

import java.util.function.Predicate;

public final class MatcherPredicate implements Predicate {
    public final int kind;
    public final TextMatcher matcher;
    public final CharSequence sequence;

    public MatcherPredicate(TextMatcher textMatcher, CharSequence charSequence, int kind) {
        this.kind = kind;
        this.matcher = textMatcher;
        this.sequence = charSequence;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        TextMatcher matcher = this.matcher;
        CharSequence charSequence = this.sequence;
        // Kinds 0 to 3 pick the equal, prefix, suffix and containing checks. Every other value,
        // such as 4 or -1, falls through to the pattern check. The tested object is cast to
        // CharSequence, so other types throw ClassCastException.
        switch (kind) {
            case 0:
                return TextMatcher.matchesEqual(matcher, charSequence, (CharSequence) obj);
            case 1:
                return TextMatcher.matchesPrefix(matcher, charSequence, (CharSequence) obj);
            case 2:
                return TextMatcher.matchesSuffix(matcher, charSequence, (CharSequence) obj);
            case 3:
                return TextMatcher.matchesContaining(matcher, charSequence, (CharSequence) obj);
            default:
                return TextMatcher.matchesPattern(matcher, charSequence, (CharSequence) obj);
        }
    }
}
