/*
 * Splits the input range in half and runs a separate easing curve on each half, scaling the
 * results into the lower and upper halves of the output.
 */
package com.galdalor.android.identity;

public final class SymmetricInterpolator implements Interpolator2 {
    @Override
    public float getInterpolation(float f) {
        if (f < 0.5f) {
            return EasingCurves.firstHalfCurve.getInterpolation(f * 2.0f) * 0.5f;
        }
        // Example: f = 0.75 becomes secondHalfCurve(0.5) * 0.5 + 0.5.
        return (EasingCurves.secondHalfCurve.getInterpolation((f * 2.0f) - 1.0f) * 0.5f) + 0.5f;
    }
}
