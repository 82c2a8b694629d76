/*
 * Holds a single immutable int behind the WrappedValue interface.
 */
package com.galdalor.android.identity;

public final class IntWrapper implements WrappedValue {
    private final int value;

    public IntWrapper(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
