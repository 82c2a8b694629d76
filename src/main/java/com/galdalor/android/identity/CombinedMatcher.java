/*
 * Builds matchers that join TypedEventEmitter matchers with and/or. A CombinedMatcher wraps one
 * matcher and delegates matching and describing to it. Each and/or call builds a new
 * CombinedMatcher around an all-of or any-of matcher of the current matcher and the new one. The
 * static allOf and anyOf methods return step objects whose single and/or method starts such a
 * chain.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;

public final class CombinedMatcher extends TypeSafeDiagnosingMatcher {
    private final TypedEventEmitter matcher;

    public CombinedMatcher(
        TypedEventEmitter matcher) {
        this.matcher = matcher;
    }

    public static <LHS> CombinedMatcher.AllOfStep allOf(TypedEventEmitter matcher) {
        return new CombinedMatcher.AllOfStep(matcher);
    }

    public static <LHS> CombinedMatcher.AnyOfStep anyOf(TypedEventEmitter matcher) {
        return new CombinedMatcher.AnyOfStep(matcher);
    }

    /**
     * The current matcher always comes first and the added one second, so a mismatch report lists
     * them in the order they were chained.
     */
    private ArrayList<TypedEventEmitter> buildList(TypedEventEmitter matcher) {
        ArrayList<TypedEventEmitter> matchers = new ArrayList<>();
        matchers.add(this.matcher);
        matchers.add(matcher);
        return matchers;
    }

    @Override
    public void describeTo(MessageFormatter description) {
        description.withItem(this.matcher);
    }

    @Override
    public boolean matchesSafely(Object item, MessageFormatter mismatchDescription) {
        boolean matches;
        if (this.matcher.contains(item)) {
            matches = true;
        } else {
            matches = false;
            this.matcher.sendWithCallback(item, mismatchDescription);
        }

        return matches;
    }


    /**
     * Chaining nests rather than flattens: a.and(b).and(c) wraps an all-of over [all-of over [a,
     * b], c]. Mixing and/or keeps the grouping of the calls.
     */
    public CombinedMatcher and(TypedEventEmitter matcher) {
        return new CombinedMatcher(new AllOfMatcher(this.buildList(matcher)));
    }

    public CombinedMatcher or(TypedEventEmitter matcher) {
        return new CombinedMatcher(new AnyOfMatcher(this.buildList(matcher)));
    }


    public static final class AnyOfStep {
        private final TypedEventEmitter matcher;

        public AnyOfStep(
            TypedEventEmitter matcher) {
            this.matcher = matcher;
        }

        public CombinedMatcher or(TypedEventEmitter matcher) {
            return (new CombinedMatcher(this.matcher)).or(matcher);
        }

    }

    public static final class AllOfStep {
        private final TypedEventEmitter matcher;

        public AllOfStep(
            TypedEventEmitter matcher) {
            this.matcher = matcher;
        }

        public CombinedMatcher and(TypedEventEmitter matcher) {
            return (new CombinedMatcher(this.matcher)).and(matcher);
        }

    }
}
