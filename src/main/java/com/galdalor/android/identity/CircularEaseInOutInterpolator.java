package com.galdalor.android.identity;

import android.animation.TimeInterpolator;

public final class CircularEaseInOutInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Two quarter-circle halves: input=0.25 gives about 0.067, input=0.5 gives 0.5 and input=1 gives 1.
        float f3 = input * 2.0f;
        if (f3 < 1.0f) {
            return (((float) java.lang.Math.sqrt(1.0f - (f3 * f3))) - 1.0f) * (-0.5f);
        }
        float f4 = f3 - 2.0f;
        return (((float) java.lang.Math.sqrt(1.0f - (f4 * f4))) + 1.0f) * 0.5f;
    }
}
