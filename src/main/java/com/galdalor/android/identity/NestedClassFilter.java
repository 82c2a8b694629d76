package com.galdalor.android.identity;

import java.util.function.Predicate;

import org.junit.jupiter.api.Nested;

/**
 * Accepts classes that pass the base class filter and are annotated with {@link Nested}.
 */
public final class NestedClassFilter implements Predicate {

	private static final CandidateClassFilter classFilter = new CandidateClassFilter();

	public boolean isNestedTest(Class<?> testClass) {
		// The base filter runs first, so classes it rejects are never checked for the annotation.
		if ( ! classFilter.accepts(testClass)) {
			return false;
		}
		return (
				(AnnotationLookup.isAnnotated(testClass, Nested.class))
		) ;
	}

	@Override public boolean test(Object testClass) {
		// An argument that is not a Class throws ClassCastException.
		return isNestedTest((Class)testClass);
	}
}
