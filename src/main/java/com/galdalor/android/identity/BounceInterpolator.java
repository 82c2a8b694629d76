package com.galdalor.android.identity;

import android.animation.TimeInterpolator;

public final class BounceInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Four parabolas, each meeting 1 at its ends (input = 4/11, 8/11, 10/11, 1) and dipping to
        // 0.75, 0.9375 and 0.984375. input = 0 gives 0 and input = 1 gives 1.
        if (input < 0.36363637f) {
            return 7.5625f * input * input;
        }
        if (input < 0.72727275f) {
            float shifted = input - 0.54545456f;
            return 7.5625f * shifted * shifted + 0.75f;
        }
        if (input < 0.90909094f) {
            float shifted = input - 0.8181818f;
            return 7.5625f * shifted * shifted + 0.9375f;
        }
        float shifted = input - 0.95454544f;
        return 7.5625f * shifted * shifted + 0.984375f;
    }
}
