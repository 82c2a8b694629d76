/*
 * IntSource that always returns the value given at construction; reset has nothing to clear.
 */
package com.galdalor.android.identity;

public final class ConstantValue implements IntSource {
    private final int value;

    public ConstantValue(final int value) {
        this.value = value;
    }

    @Override
    public void reset() {
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
