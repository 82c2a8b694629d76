/*
 * Wraps a Predicate as a PredicateAssert, passing its own class as the self type. ofPredicate
 * widens a typed predicate through an unchecked cast.
 */
package com.galdalor.android.identity;

import java.util.function.Predicate;

public final class PredicateMatcher extends PredicateAssert {
	public static <T> PredicateMatcher ofPredicate(Predicate<T> predicate) {
		return new PredicateMatcher((Predicate) predicate);
	}

	public PredicateMatcher(Predicate<Object> predicate) {
		super(predicate, PredicateMatcher.class);
	}
}
