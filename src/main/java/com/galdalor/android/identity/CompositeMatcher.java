/*
 * A base for matchers built from an iterable of child emitters. Subclasses implement describeTo
 * and matchesSafely, and can use combine for short-circuit evaluation over the children and
 * describeCombination for a parenthesised description.
 */
package com.galdalor.android.identity;

/**
 * A matcher composed of zero or more other matchers.
 *
 */
public abstract class CompositeMatcher extends AbstractMatcher {

    private final Iterable<TypedEventEmitter> matchers;

    public CompositeMatcher(Iterable<TypedEventEmitter> matchers) {
        this.matchers = matchers;
    }

    /**
     * Passes the children to the formatter between "(" and ")", with a separator made from the
     * operator and surrounding spaces.
     */
    public void describeCombination(MessageFormatter formatter, String operator) {
        formatter.format("(", HashCombiner.join(" ", operator, " "), ")", matchers);
    }

    /**
     * Returns boolExpected as soon as a child's contains result equals it, and its negation
     * otherwise. With true this is any-match, and an empty set gives false; with false it is
     * all-match, and an empty set gives true.
     */
    public boolean combine(Object item, boolean boolExpected) {
        for (TypedEventEmitter matcher : matchers) {
            if (matcher.contains(item) == boolExpected) {
                return boolExpected;
            }
        }
        return !boolExpected;
    }

    @Override
    public abstract void describeTo(MessageFormatter formatter);

    @Override
    public abstract boolean matchesSafely(Object item);
}
