/*
 * Narrows a chainable number-operation interface so that the rounding, sign and fraction steps
 * declared here return NumberRoundingStep and chaining can continue in this type. The overridden
 * operations keep the ChainableNumberOps return type. Implementers supply every abstract step, and
 * round and roundEven are provided as defaults.
 */
package com.galdalor.android.identity;

public interface NumberRoundingStep extends ChainableNumberOps {
    @Override
    default ChainableNumberOps round(Number resolution, DoubleTolerance tolerance) {
        return this.roundHalfUp(resolution, tolerance);
    }

    @Override
    default ChainableNumberOps roundEven(Number resolution, DoubleTolerance tolerance) {
        return this.roundHalfEven(resolution, tolerance);
    }

    NumberRoundingStep abs();

    @Override
    ChainableNumberOps ceil();

    @Override
    ChainableNumberOps floor();

    NumberRoundingStep ceil2();

    @Override
    ChainableNumberOps truncate();

    NumberRoundingStep floor2();

    @Override
    ChainableNumberOps scaleByPercent(Number value, PercentTolerance tolerance);

    @Override
    ChainableNumberOps clamp(Number lower, Number upper);

    NumberRoundingStep roundHalfUp(Number arg1, DoubleTolerance arg2);

    NumberRoundingStep roundDown(Number arg1, DoubleTolerance arg2);

    NumberRoundingStep roundHalfEven(Number arg1, DoubleTolerance arg2);

    NumberRoundingStep negate();

    @Override
    ChainableNumberOps roundToPercent(Number value, PercentTolerance tolerance);

    @Override
    ChainableNumberOps reciprocal();

    NumberRoundingStep signum();

    @Override
    ChainableNumberOps wrap(Number lower, Number upper);

    @Override
    ChainableNumberOps square();

    @Override
    ChainableNumberOps sqrt();

    @Override
    ChainableNumberOps halve();

    NumberRoundingStep toFraction();
}
