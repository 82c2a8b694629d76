/*
 * PredicateSource whose matchesAll accepts every object, whose asPredicate returns a new
 * TypeFilterPredicate built with 29, and whose apply returns PredicateResults.defaultResult for
 * any input.
 */
package com.galdalor.android.identity;

import java.util.function.Predicate;

public final class PredicateFactory implements PredicateSource {
    public static boolean matchesAll(Object obj) {
        return alwaysMatches(obj);
    }

    private static boolean alwaysMatches(Object obj) {
        return true;
    }

    @Override
    public Predicate asPredicate() {
        return new TypeFilterPredicate(29);
    }

    @Override
    public PredicateResult apply(Object obj) {
        return PredicateResults.defaultResult();
    }
}
