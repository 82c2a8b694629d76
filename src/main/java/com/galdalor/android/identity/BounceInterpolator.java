package com.galdalor.android.identity;

import android.animation.TimeInterpolator;

public final class BounceInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float f) {
        // Four parabolas, each meeting 1 at its ends (f = 4/11, 8/11, 10/11, 1) and dipping to
        // 0.75, 0.9375 and 0.984375. f = 0 gives 0 and f = 1 gives 1.
        if (f < 0.36363637f) {
            return 7.5625f * f * f;
        }
        if (f < 0.72727275f) {
            float shifted = f - 0.54545456f;
            return 7.5625f * shifted * shifted + 0.75f;
        }
        if (f < 0.90909094f) {
            float shifted = f - 0.8181818f;
            return 7.5625f * shifted * shifted + 0.9375f;
        }
        float shifted = f - 0.95454544f;
        return 7.5625f * shifted * shifted + 0.984375f;
    }
}
