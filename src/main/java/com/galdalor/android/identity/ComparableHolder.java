/*
 * A concrete ComparableAssert over a Comparable value that passes its own class to the base as the
 * self type.
 */
package com.galdalor.android.identity;

public final class ComparableHolder extends ComparableAssert {
    public ComparableHolder(Comparable<Object> actual) {
        super(actual, ComparableHolder.class);
    }
}
