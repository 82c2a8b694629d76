/*
 * Assertion over a Comparable value, registering ComparableMatcher as its own assertion class.
 */
package com.galdalor.android.identity;

public final class ComparableMatcher extends AbstractComparableAssert {
    public ComparableMatcher(Comparable<Object> actual) {
        super(actual, ComparableMatcher.class);
    }

}
