/*
 * Concrete boolean-array assertion type that passes the given array and its own class to the base
 * constructor.
 */
package com.galdalor.android.identity;

public final class BooleanArrayWrapper extends BooleanArrayAssert {
    public BooleanArrayWrapper(boolean[] actual) {
        super(actual, BooleanArrayWrapper.class);
    }
}
