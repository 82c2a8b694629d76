/*
 * Immutable ValueHolder that keeps one int fixed at construction and returns it from getValue.
 */
package com.galdalor.android.identity;

public final class IntValueHolder2 implements ValueHolder {
    private final int value;

    public IntValueHolder2(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
