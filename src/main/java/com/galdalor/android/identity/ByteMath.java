/*
 * Byte arithmetic and validation for the shared number-math interfaces. The Number-typed overrides
 * cast their arguments to Byte and delegate to the typed methods. getInstance returns a shared
 * instance, the no-argument constructor stays public for tests, and a further constructor hands a
 * comparison strategy to the base class.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class ByteMath extends NumberMathBase implements NumberValidator {
    private static final ByteMath INSTANCE = new ByteMath();

    public static ByteMath getInstance() {
        return INSTANCE;
    }

    @VisibleForTesting
    public ByteMath() {
    }

    @Override
    public Number difference(Number first, Number second) {
        return absoluteDifference((Byte) first, (Byte) second);
    }

    @Override
    public boolean isGreaterThan(Number first, Number second) {
        return greaterThan((Byte) first, (Byte) second);
    }

    public Byte absoluteDifference(Byte first, Byte second) {
        // Subtracts as ints and then narrows to byte, so large gaps wrap: 127 - (-128) = 255
        // narrows to -1.
        return (byte) Math.abs(first.byteValue() - second.byteValue());
    }

    public boolean isMasked(Byte value) {
        // True only when the lowest bit is clear, that is, for even values. 6 & 1 = 0 gives true;
        // 7 & 1 = 1 gives false.
        return (value.byteValue() & this.getOne().byteValue()) == this.getZero().byteValue();
    }

    @Override
    public boolean isValid(Number value) {
        return this.isMasked((Byte) value);
    }

    public boolean greaterThan(Byte first, Byte second) {
        return first.byteValue() > second.byteValue();
    }

    @Override
    public Byte getOne() {
        return (byte) 1;
    }

    @Override
    public Byte getZero() {
        return (byte) 0;
    }

    public ByteMath(ComparisonStrategy comparisonStrategy) {
        super(comparisonStrategy);
    }
}
