/*
 * Assertion message for an actual value that a described predicate rejected; the factory requires
 * a non-null description and returns the formatted error.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import java.util.function.Predicate;

public final class PredicateFailureError extends AssertionBase {
    private PredicateFailureError(Object actual, GivenKeyword condition) {
        // The arguments follow the template's order: the condition fills the first %s and the
        // actual value the second.
        super("%nExpecting actual:%n  %s predicate%nto accept %s but it did not.", condition, actual);
    }

    public static <T> Assertion predicateFailure(Predicate<? super T> predicate, T actual, GivenKeyword predicateDescription) {
        Objects.requireNonNull(predicateDescription, "The predicate description must not be null");
        return new PredicateFailureError(actual, predicateDescription);
    }
}
