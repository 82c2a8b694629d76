/*
 * Quartic ease-in-out curve, slow at both ends, mapping 0 to 0, 0.5 to 0.5 and 1 to 1.
 */
package com.galdalor.android.identity;

import android.view.animation.Interpolator;

public final class EaseInOutQuartInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float f) {
        // Doubling picks the half; e.g. 0.25 gives 0.5^4 * 0.5 = 0.03125.
        float f2 = f * 2.0f;
        if (f2 < 1.0f) {
            return ((float) Math.pow((double) f2, 4.0d)) * 0.5f;
        }
        return (((float) Math.pow((double) (f2 - 2.0f), 4.0d)) - 2.0f) * -0.5f;
    }
}
