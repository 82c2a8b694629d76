/*
 * Quarter-circle ease-out: 0 maps to 0, 0.5 to about 0.866, and 1 to 1.
 */
package com.galdalor.android.identity;

public final class CircularEaseOutInterpolator implements EasingInterpolator {
    @Override
    public float getInterpolation(float x) {
        return (float) Math.sqrt((double) (1.0f - ((x - 1.0f) * (x - 1.0f))));
    }
}
